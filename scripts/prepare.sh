#!/usr/bin/env bash
# Runs in Maven's generate-sources phase: unpacks the AARs that Maven copied, makes R and the
# resource package (with the AARs' assets) with Debian's aapt, writes Robolectric's
# test_config.properties, and builds the backend stand-in with its certificate and trust store.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$(pwd)
t=target
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # unpack <aar dir> <classes dir>: prints "<res dir or -> <package>" for each AAR
    for aar in "$1"/*.aar; do
        dir=$t/aar/$(basename "$aar" .aar)
        if [ ! -d "$dir" ]; then
            mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
            # unzip exits 11 when a jar has no META-INF to leave out
            [ ! -f "$dir/classes.jar" ] || unzip -q -o "$dir/classes.jar" -d "$2" -x 'META-INF/*' || [ $? -eq 11 ]
        fi
        [ ! -d "$dir/assets" ] || cp -r "$dir/assets/." $t/assets/
        res=-
        [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res=$dir/res
        echo "$res $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
    done
}

mkdir -p $t/classes $t/test-classes $t/generated-sources/r $t/backend $t/assets
unpack $t/test-aars $t/test-classes > /dev/null
args=(-S src/main/res)
[ -d stubs/res ] && args+=(-S stubs/res)
packages=
while read -r res package; do
    [ "$res" != - ] && args+=(-S "$res")
    packages=$packages${packages:+:}$package
done < <(unpack $t/aars $t/classes)
aapt package -f -m -J $t/generated-sources/r -M src/main/AndroidManifest.xml "${args[@]}" \
    -A $t/assets -I $framework --auto-add-overlay --extra-packages "$packages" -F $t/resources.ap_

mkdir -p $t/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' \
    "$root/$t/resources.ap_" "$root/src/main/AndroidManifest.xml" \
    > $t/test-classes/com/android/tools/test_config.properties

javac -nowarn -encoding UTF-8 -d $t/backend $(find stubs/backend/java -name '*.java')
if [ ! -f $t/backend/truststore.p12 ]; then
    san=$(sed 's/#.*//' stubs/backend/hosts | tr -s ' \t' '\n' | grep -v '^127\.' | grep . | sed 's/^/dns:/' | paste -sd, -)
    keytool -genkeypair -alias backend -keyalg RSA -keysize 2048 -validity 3650 -storetype PKCS12 \
        -keystore $t/backend/server.p12 -storepass changeit -keypass changeit -dname CN=backend \
        -ext "SAN=$san" > /dev/null
    keytool -exportcert -alias backend -keystore $t/backend/server.p12 -storepass changeit -file $t/backend/server.cer > /dev/null
    keytool -importcert -noprompt -alias backend -file $t/backend/server.cer -storetype PKCS12 \
        -keystore $t/backend/truststore.p12 -storepass changeit > /dev/null
fi
