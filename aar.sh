#!/bin/sh
# Run by the pom: unpacks the AARs that Maven copied to target/aar, links their resources and the
# app's with Debian's aapt (R.java and the resources apk that Robolectric reads) and lists their jars.
set -e
t=$PWD/target
res= pkgs= cp=
cd "$t/aar"
for f in *.aar; do
  d=$t/aar/${f%.aar}
  rm -rf "$d" && unzip -q "$f" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && cp="$cp${cp:+,}$j"; done
  if [ -d "$d/res" ]; then
    # written for aapt2: aapt v1 knows no <id> element and no format on an android: attr
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    res="$res -S $d/res"
  fi
  pkg=$(sed -n 's/^ *package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
  # androidx.cardview keeps the R.java of src/main/java, its ids pinned in res/values/public.xml
  if [ -s "$d/R.txt" ] && [ "$pkg" != androidx.cardview ]; then pkgs="$pkgs${pkgs:+:}$pkg"; fi
done
cd "$t/.."
mkdir -p "$t/generated-sources/r" "$t/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay --extra-packages "$pkgs" -M src/main/AndroidManifest.xml \
  -S src/main/res $res -I /usr/share/android-framework-res/framework-res.apk \
  -J "$t/generated-sources/r" -F "$t/resources.apk"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.apk
android_custom_package=com.elrorix.Mizan_Android_PriceChecker
EOF
printf 'aar.classpath.list=%s\naar.classpath=%s\n' "$cp" "$(echo "$cp" | tr , :)" > "$t/aar/classpath.properties"
