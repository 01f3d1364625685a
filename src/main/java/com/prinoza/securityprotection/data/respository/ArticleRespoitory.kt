/*
 * Exposes one AppApi call, article, returning its Observable unsubscribed; the stateless class is
 * built by the injector through its empty @Inject constructor.
 */
package com.prinoza.securityprotection.data.respository

import com.prinoza.securityprotection.data.api.AppApi
import com.prinoza.securityprotection.data.entity.Article
import com.kotlin.base.data.net.RetrofitFactory
import com.kotlin.base.data.protocol.BaseResp
import io.reactivex.Observable
import javax.inject.Inject

class ArticleRespoitory @Inject constructor() {

    fun article(): Observable<BaseResp<Article>> = RetrofitFactory.getInstance().create(AppApi::class.java).article()

}
