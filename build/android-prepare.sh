#!/usr/bin/env bash
# Build step run by Maven (generate-sources): unpacks the AAR dependencies, puts their classes on the class path,
# compiles the app's and the libraries' resources with Debian's aapt into the resource apk that Robolectric loads,
# and generates the R classes of the libraries whose code reads them.
# Usage: build/android-prepare.sh <project dir>
set -euo pipefail
root=$1
out=$root/target/android
classes=$root/target/classes
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/lib" "$classes"

if [ ! -f "$out/unpacked" ]; then
  for aar in "$out"/aars/*.aar; do
    dir=$out/lib/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -n "$jar" -d "$classes" -x 'META-INF/*'
    done
    [ -d "$dir/res" ] || continue
    # Debian's aapt knows the framework of API 29: newer resource folders and spellings are dropped or rewritten.
    rm -rf "$dir"/res/*-v3[0-9] "$dir"/res/*-v3[0-9]-*
    find "$dir/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]+" name="android:#<attr name="android:#g' \
      -e 's#(<attr name="android:[^"]+") format="[^"]+"#\1#g' \
      -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' \
      -e 's#"@id/#"@+id/#g' {} +
  done
  # SmartRefreshLayout 2.1.0 was built against the old support library: point it at the androidx classes.
  java -cp "$out/tools/*" "$root/build/RemapSupport.java" "$classes/com/scwang"
  touch "$out/unpacked"
fi

# Packages whose R class the libraries' code reads; the app's and androidx.fragment's R are committed.
packages=$(for jar in "$out"/lib/*/classes.jar; do unzip -p "$jar" '*.class' | grep -aoE '[a-z][a-z0-9_]*(/[a-z0-9_]+)+/R\$[a-z]+' || true; done \
  | sed -E 's#/R\$.*##; s#/#.#g' | sort -u | grep -vxE 'com\.cyvato\.musicplayer|androidx\.fragment' | paste -sd: -)

res_args=(-S "$root/src/main/res")
for dir in "$out"/lib/*/; do
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
done
rm -rf "$out/r" && mkdir -p "$out/r"
aapt package -f -m --auto-add-overlay --no-version-vectors --non-constant-id \
  -M "$root/src/main/AndroidManifest.xml" -I "$framework" "${res_args[@]}" \
  -J "$out/r" -F "$out/resources.apk" --extra-packages "$packages"
rm -rf "$out/r/com/cyvato/musicplayer" "$out/r/androidx/fragment"

config=$root/target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_resource_apk=$out/resources.apk
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.cyvato.musicplayer
EOF
