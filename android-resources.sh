#!/usr/bin/env bash
# Build step run by pom.xml: unpacks the AARs (classes.jar and libs/*.jar onto the class path), then makes
# the resource package and the R classes with Debian's aapt from src/main/res and the AARs' res.
set -euo pipefail
T=$1
top=$(cd "$(dirname "$0")" && pwd)
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=(-S "$top/src/main/res")
pkgs=com.prinoza.baselibrary:com.uuzuche.lib_zxing
for aar in "$T"/aars/*.aar; do
    d="$T/aar/$(basename "$aar" .aar)"
    if [ ! -d "$d" ]; then
        unzip -q -o "$aar" -d "$d"
        for jar in "$d"/classes.jar "$d"/libs/*.jar; do
            [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"
        done
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    pkgs="$pkgs:$pkg"
    # AndroidX res clash with the support library's; their R classes still come from --extra-packages.
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && [[ $pkg != androidx.* ]]; then
        res+=(-S "$d/res")
    fi
done
# Kotlin module files of newer Kotlin versions in the AARs would stop kotlinc 1.7.
rm -f "$T"/classes/META-INF/*.kotlin_module
aapt package -f -m --auto-add-overlay -M "$top/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
    -J "$T/generated-sources/r" --extra-packages "$pkgs" -F "$T/app.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/app.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=com.prinoza.securityprotection
EOF
