// Stands in for the app's server (every path of AppApi) on 127.0.0.1: the JDK's HTTP server, Gson,
// in-memory state, content from the data files in stubserver/data. The SMS gateway is outside, so
// codes are printed on stdout; Alipay and WeChat are outside, so nothing here marks an order paid.
package stubserver

import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLEncoder
import java.nio.file.Files
import java.security.MessageDigest
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO

class User(val ID: Int, val mobile: String, val password: String?, val createTime: String) {
    /** 1 once paid; only a test sets it, as no billing reaches this stand-in. */
    var paid = 0
    var lng = ""
    var lat = ""
    var address = ""
    var fixTime = ""
    val qrCode get() = "qr$ID.png"
}

class Binding(val ID: Int, val payUser: String, val bindingUser: String, var start: Int)

/** A publication, its fields named as the app's People; the publisher stays out of the JSON. */
class Person(
    val ID: Int, val Title: String, val Img: String, val UserName: String, val Explain: String,
    val MoneyReward: String, val Mobile: String, val Remarks: String, val CreateTime: String,
    val width: String, val height: String, val Sex: String, val Age: String, val MissingAddress: String,
    @Transient val publisher: String
)

class Order(val no: String, val mobile: String, val payType: Int, val amount: String, val createTime: String)

class State {
    val keys: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /** mobile -> the last code "sent" to it, removed once used. */
    val codes = ConcurrentHashMap<String, String>()
    /** by mobile */
    val users = ConcurrentHashMap<String, User>()
    /** by (payer mobile, bound mobile) */
    val bindings = ConcurrentHashMap<Pair<String, String>, Binding>()
    val people = ConcurrentHashMap<Int, Person>()
    val orders = ConcurrentHashMap<String, Order>()
    val ids = AtomicInteger()
}

/** A refused request: answered with code 0 and [message] for the app to show. */
class Refused(message: String) : Exception(message)

object StubServer {
    const val PAGE_SIZE = 10
    private val NONE = Any()

    @Volatile
    var state = State()
    private var server: HttpServer? = null
    private val gson = GsonBuilder().disableHtmlEscaping().create()
    private val random = SecureRandom()
    private val imgDir: File by lazy { Files.createTempDirectory("stubserver-img").toFile() }
    private val content: JsonObject by lazy { gson.fromJson(text("content.json"), JsonObject::class.java) }

    /** Image names in the content that are served as placeholder pictures. */
    private val placeholders: Set<String> by lazy {
        (content["BootPage_Sel"].asJsonArray.map { it.asJsonObject["ImgName"].asString } +
                content["AdvertisingPosition_Sel"].asJsonArray.map { it.asJsonObject["Img"].asString } +
                content["Video_Sel"].asJsonObject["Img"].asString).toSet()
    }

    @Synchronized
    fun start(port: Int = 18080): HttpServer = server ?: HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/") { serve(it) }
        start()
        server = this
    }

    @Synchronized
    fun stop() {
        server?.stop(0)
        server = null
    }

    @JvmStatic
    fun main(args: Array<String>) {
        val s = start(args.firstOrNull()?.toInt() ?: 18080)
        println("Server stand-in listening at http://127.0.0.1:${s.address.port}/")
    }

    /** The reply data for a POST to [path]; [NONE] when no such path exists. */
    private fun answer(path: String, r: JsonObject): Any? = when (path) {
        "Key" -> hex(ByteArray(16).also { random.nextBytes(it) }).also { state.keys.add(it) }
        "mobilecode1" -> {
            val mobile = r.s("Mobile")
            if (mobile.isEmpty()) refuse("请输入手机号")
            val key = state.keys.firstOrNull { md5(md5(it).replace("a", "1")) == r.s("key") } ?: refuse("验证失败，请重试")
            state.keys.remove(key)
            val code = (100000 + random.nextInt(900000)).toString()
            state.codes[mobile] = code
            println("SMS to $mobile: verification code $code")
            null
        }
        "LeadingUser_Int" -> {
            val mobile = r.s("Mobile")
            checkCode(mobile, r.s("code"))
            state.users.getOrPut(mobile) { User(state.ids.incrementAndGet(), mobile, null, now()) }.paid
        }
        "User_Int" -> {
            val mobile = r.s("Mobile")
            if (state.users.containsKey(mobile)) refuse("该手机号已注册")
            checkCode(mobile, r.s("code"))
            val user = User(state.ids.incrementAndGet(), mobile, r.s("password"), now())
            state.users[mobile] = user
            user.paid.toString()
        }
        "LeadingUser_Select" -> {
            val user = state.users[r.s("Mobile")]
            if (user?.password == null || user.password != r.s("PassWord")) refuse("手机号或密码错误")
            user.paid
        }
        "LeadingUser_Update" -> {
            val user = user(r.s("Mobile"))
            if (r.s("lng").toDoubleOrNull() == null || r.s("Lat").toDoubleOrNull() == null) refuse("位置无效")
            user.lng = r.s("lng")
            user.lat = r.s("Lat")
            user.address = r.s("Address")
            user.fixTime = now()
            null
        }
        "LeadingUser_Sel" -> {
            val u = user(r.s("Mobile"))
            mapOf("ID" to u.ID, "Mobile" to u.mobile, "QRCode" to u.qrCode, "CreateTime" to u.fixTime.ifEmpty { u.createTime },
                "lng" to u.lng, "lat" to u.lat, "Address" to u.address)
        }
        "OutAccount" -> {
            val mobile = r.s("Mobile")
            state.users.remove(mobile) ?: refuse("用户不存在")
            state.bindings.values.removeIf { it.payUser == mobile || it.bindingUser == mobile }
            state.codes.remove(mobile)
            null
        }
        "Binding_Int" -> {
            val payer = user(r.s("PayUser"))
            if (payer.paid != 1) refuse("1")
            val bound = state.users[r.s("BinDingUser")] ?: refuse("该用户未注册")
            if (bound.lat.isEmpty()) refuse("该用户暂无位置信息")
            val start = r.i("Start")
            val binding = state.bindings.getOrPut(payer.mobile to bound.mobile) {
                Binding(state.ids.incrementAndGet(), payer.mobile, bound.mobile, start)
            }
            binding.start = start
            peopleBind(binding)
        }
        "Binding_Sel" -> {
            val mobile = user(r.s("Mobile")).mobile
            state.bindings.values.filter { it.payUser == mobile }.sortedBy { it.ID }.mapNotNull { peopleBind(it) }
        }
        "Binding_Del" -> {
            state.bindings.remove(r.s("PayUser") to r.s("BinDingUser")) ?: refuse("未绑定该用户")
            null
        }
        "PeopleSearch_Int" -> {
            val publisher = user(r.s("LoeadingUserMobile")).mobile
            val bytes = try {
                Base64.getMimeDecoder().decode(r.s("Img"))
            } catch (e: IllegalArgumentException) {
                refuse("图片无效")
            }
            if (bytes.isEmpty()) refuse("请选择图片")
            val id = state.ids.incrementAndGet()
            val isPng = bytes.size > 4 && bytes[1] == 'P'.code.toByte() && bytes[2] == 'N'.code.toByte()
            val name = "people$id-${hex(ByteArray(4).also { random.nextBytes(it) })}" + if (isPng) ".png" else ".jpg"
            File(imgDir, name).writeBytes(bytes)
            val image = ImageIO.read(ByteArrayInputStream(bytes))
            state.people[id] = Person(id, r.s("Title"), name, r.s("UserName"), r.s("Explain"), r.s("MoneyReward"), r.s("Mobile"),
                r.s("Remarks"), now(), (image?.width ?: 0).toString(), (image?.height ?: 0).toString(), r.s("Sex"), r.s("Age"),
                r.s("MissingAddress"), publisher)
            null
        }
        "PeopleSearch_Sel" -> page(state.people.values.toList(), r.i("pageIndex"))
        "PeopleSearch_List" -> page(state.people.values.filter { it.publisher == r.s("LoeadingUserMobile") }, r.i("pageIndex"))
        "PeopleSearch_Details" -> state.people[r.i("ID")] ?: refuse("信息不存在")
        "PeopleSearch_Del" -> {
            val person = state.people.remove(r.i("ID")) ?: refuse("信息不存在")
            File(imgDir, person.Img).delete()
            person.ID.toString()
        }
        "PayMoney" -> content["PayMoney"]
        "Pay" -> pay(user(r.s("Mobile")), r.i("PayType"))
        "Agreement_Sel" -> {
            val id = r.s("Id")
            if (id != "1" && id != "2") refuse("协议不存在")
            text("agreement_$id.html")
        }
        "BootPage_Sel" -> content["BootPage_Sel"]
        "AdvertisingPosition_Sel" -> content["AdvertisingPosition_Sel"]
        "CustomerService_Sel" -> content["CustomerService_Sel"]
        "UserKnowledgeInfo" -> content["UserKnowledgeInfo"]
        "Video_Sel" -> content["Video_Sel"]
        else -> NONE
    }

    private fun serve(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path.trim('/')
            if (ex.requestMethod == "POST") {
                val req = gson.fromJson(ex.requestBody.readBytes().toString(Charsets.UTF_8), JsonObject::class.java) ?: JsonObject()
                val reply = try {
                    answer(path, req).let { if (it === NONE) null else mapOf("code" to 1, "msg" to "成功", "data" to it) }
                } catch (e: Refused) {
                    mapOf("code" to 0, "msg" to e.message)
                }
                if (reply != null) return send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).toByteArray())
            }
            val parts = path.split('/')
            val image = if (ex.requestMethod == "GET" && parts.size == 2) image(parts[0], parts[1]) else null
            if (image == null) send(ex, 404, "text/plain", "not found".toByteArray())
            else send(ex, 200, if (parts[1].endsWith(".jpg")) "image/jpeg" else "image/png", image)
        } finally {
            ex.close()
        }
    }

    private fun send(ex: HttpExchange, status: Int, type: String, body: ByteArray) {
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, body.size.toLong())
        ex.responseBody.write(body)
    }

    /** The pictures the app loads by name: a user's QR code, saved publication photos, content placeholders. */
    private fun image(dir: String, name: String): ByteArray? = when (dir) {
        "QRCodeImg" -> state.users.values.firstOrNull { it.qrCode == name }?.let { user ->
            val matrix = QRCodeWriter().encode(user.mobile, BarcodeFormat.QR_CODE, 300, 300)
            png(matrix.width, matrix.height) { x, y -> if (matrix[x, y]) 0x000000 else 0xFFFFFF }
        }
        "PeopleSearchImg" -> state.people.values.firstOrNull { it.Img == name }?.let { File(imgDir, name).readBytes() }
        "BootPageImg", "AdvertisingPositionImg" -> if (name in placeholders) {
            val color = name.hashCode() and 0x7F7F7F or 0x808080
            png(360, 640) { _, _ -> color }
        } else null
        else -> null
    }

    private fun png(width: Int, height: Int, color: (Int, Int) -> Int): ByteArray {
        val img = BufferedImage(width, height, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until height) for (x in 0 until width) img.setRGB(x, y, color(x, y))
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    private fun pay(user: User, type: Int): Map<String, Any> {
        if (type != 1 && type != 2) refuse("不支持的支付方式")
        val cfg = content["Pay"].asJsonObject
        val amount = content["PayMoney"].asString
        val time = now()
        val no = time.filter { it.isDigit() } + hex(ByteArray(4).also { random.nextBytes(it) })
        state.orders[no] = Order(no, user.mobile, type, amount, time)
        if (type == 1) {
            val biz = gson.toJson(mapOf("out_trade_no" to no, "total_amount" to amount, "subject" to cfg["subject"].asString,
                "product_code" to "QUICK_MSECURITY_PAY"))
            val params = sortedMapOf("app_id" to cfg["alipayAppId"].asString, "biz_content" to biz, "charset" to "utf-8",
                "format" to "json", "method" to "alipay.trade.app.pay", "sign_type" to "RSA2", "timestamp" to time, "version" to "1.0")
            // No merchant key exists here: the signature is a digest of the unsigned order.
            val sign = MessageDigest.getInstance("SHA-256").digest(params.entries.joinToString("&") { "${it.key}=${it.value}" }.toByteArray())
            val signed = params + ("sign" to Base64.getEncoder().encodeToString(sign))
            // The app expects the order string HTML-escaped.
            return mapOf("Alipay" to signed.entries.joinToString("&amp;") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" })
        }
        // WeChat Pay issues prepayid from its unified order API, but here it is built locally from
        // the order number, so WeChat's SDK would not accept this order.
        val wx = sortedMapOf("appid" to cfg["wechatAppId"].asString, "partnerid" to cfg["wechatPartnerId"].asString,
            "prepayid" to "wx$no", "noncestr" to hex(ByteArray(16).also { random.nextBytes(it) }),
            "timestamp" to (System.currentTimeMillis() / 1000).toString(), "package" to "Sign=WXPay")
        // WeChat Pay signs the sorted parameters with the merchant API key appended as "&key=..."
        // before the MD5, but no key is appended here, so WeChat would not verify this sign.
        val sign = md5(wx.entries.joinToString("&") { "${it.key}=${it.value}" }).uppercase()
        return mapOf("Alipay" to "", "WeChat" to mapOf("appId" to wx["appid"], "partnerId" to wx["partnerid"], "prepayId" to wx["prepayid"],
            "nonceStr" to wx["noncestr"], "timeStamp" to wx["timestamp"], "packageValue" to wx["package"], "sign" to sign))
    }

    /** The bound user's latest location as the app's PeopleBind. */
    private fun peopleBind(b: Binding): Map<String, Any>? {
        val u = state.users[b.bindingUser] ?: return null
        return mapOf("ID" to b.ID, "PayUser" to b.payUser, "BinDingUser" to b.bindingUser, "lat" to u.lat, "lng" to u.lng,
            "start" to b.start, "address" to u.address, "CreateTime" to u.fixTime, "site" to u.address)
    }

    /** Newest first, pages of [PAGE_SIZE] numbered from 1; empty past the end. */
    private fun page(list: List<Person>, index: Int): List<Person> =
        if (index < 1) emptyList() else list.sortedByDescending { it.ID }.drop((index - 1) * PAGE_SIZE).take(PAGE_SIZE)

    private fun checkCode(mobile: String, code: String) {
        if (code.isEmpty() || state.codes[mobile] != code) refuse("验证码错误")
        state.codes.remove(mobile)
    }

    private fun user(mobile: String) = state.users[mobile] ?: refuse("用户不存在")

    private fun refuse(msg: String): Nothing = throw Refused(msg)

    private fun text(name: String): String? =
        StubServer::class.java.getResourceAsStream("/stubserver/data/$name")?.use { it.readBytes().toString(Charsets.UTF_8) }

    private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    private fun md5(s: String) = hex(MessageDigest.getInstance("MD5").digest(s.toByteArray()))

    private fun hex(bytes: ByteArray) = bytes.joinToString("") { "%02x".format(it) }

    private fun JsonObject.s(name: String): String = get(name)?.takeUnless { it.isJsonNull }?.asString ?: ""

    private fun JsonObject.i(name: String): Int = get(name)?.takeUnless { it.isJsonNull }?.asInt ?: 0
}
