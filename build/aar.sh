#!/bin/bash
# Run by Maven at generate-sources: puts the AARs' classes on the class path (test-only AARs on
# the test class path), builds R.java and target/resources.ap_ with aapt, and writes the file by
# which Robolectric finds them.
set -e
cd "$(dirname "$0")/.."
T=$PWD/target
rm -rf "$T/aar/x"
mkdir -p "$T/aar/x" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=(); pkgs=()
for aar in "$T"/aar/all/*.aar; do
  name=$(basename "$aar" .aar); x=$T/aar/x/$name
  unzip -qo "$aar" -d "$x"
  out=$T/test-classes; main=no
  if [ -f "$T/aar/main/$name.aar" ]; then out=$T/classes; main=yes; fi
  for jar in "$x/classes.jar" "$x"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$out" || [ $? = 1 ]; fi
  done
  rm -f "$out/META-INF/MANIFEST.MF"
  # androidx res clashes with the support library's: leave it out
  if [ $main = yes ] && [[ $name != androidx.* ]] && [ -n "$(ls -A "$x/res" 2>/dev/null)" ]; then
    res+=(-S "$x/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$x/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" "${assets[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.priterio.mvp_c
END
