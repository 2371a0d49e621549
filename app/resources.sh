#!/usr/bin/env bash
# Builds the app's resources with Debian's aapt (1): the R classes of the app and of every library
# (AARs hold no R classes), the resource package Robolectric loads, and the test_config.properties
# that points Robolectric at it.
# Usage: resources.sh ROOT_DIR UNPACKED_AARS_DIR TARGET_DIR
set -euo pipefail
root=$1
unpacked=$2
target=$3
framework=/usr/share/android-framework-res/framework-res.apk
gen="$target/generated-sources/r"
libres="$target/library-res"
apk="$target/resources.ap_"
props="$target/generated-test-resources/com/android/tools/test_config.properties"

rm -rf "$gen" "$libres"
mkdir -p "$gen" "$libres" "$(dirname "$props")"

# aapt 1 reads the libraries' res only on a copy with four fixes: no folders qualified -v31 or
# newer, <id name="x"/> written as <item type="id" .../>, no format on android: attributes inside
# declare-styleable, no android:lStar attribute.
sources=()
for dir in "$unpacked"/*/; do
  name=$(basename "$dir")
  if [ -d "$dir/res" ]; then
    cp -r "$dir/res" "$libres/$name"
    find "$libres/$name" -maxdepth 1 -type d -regextype posix-extended \
      -regex '.*-v(3[1-9]|[4-9][0-9]|[1-9][0-9]{2})(-.*)?$' -exec rm -rf {} +
    find "$libres/$name" -name '*.xml' -path '*/values*' -exec sed -i -E \
      -e 's|<id name="([^"]*)" ?/>|<item type="id" name="\1"/>|g' \
      -e '/<attr name="android:lStar" ?\/>/d' \
      -e 's|(<attr name="android:[^"]*") format="[^"]*"|\1|g' \
      -e 's|<attr format="[^"]*" (name="android:[^"]*")|<attr \1|g' {} +
    sources+=(-S "$libres/$name")
  fi
done
# The app's own res comes first and wins over the libraries'. aapt writes the R class of the
# app (imported as selrinix.map.core.R and ch.app.R) and the ids of all resources in R.txt; the
# app's assets go into the package, where Robolectric's AssetManager finds them.
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${sources[@]}" \
  -A "$root/src/main/assets" \
  -I "$framework" -J "$gen" -F "$apk" --output-text-symbols "$target" \
  --custom-package selrinix.map.core --extra-packages ch.app

# Each library's R class holds the names of its own R.txt with the ids aapt gave them (a name
# that only -v31+ res defined gets 0).
for dir in "$unpacked"/*/; do
  [ -s "$dir/R.txt" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  out="$gen/${pkg//.//}/R.java"
  mkdir -p "$(dirname "$out")"
  sort -k2,2 -s "$dir/R.txt" | awk -v pkg="$pkg" '
    FNR == NR { v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); ids[$2 " " $3] = v; next }
    FNR == 1 { print "package " pkg ";\n\npublic final class R {\n  private R() {}" }
    $2 != cls { if (cls != "") print "  }"; cls = $2; print "  public static final class " cls " {" }
    {
      v = ids[$2 " " $3]
      if (v == "") v = ($1 == "int[]") ? "{ }" : "0"
      print "    public static final " $1 " " $3 " = " v ";"
    }
    END { if (cls != "") print "  }"; print "}" }' "$target/R.txt" - > "$out"
done

# Robolectric takes android_custom_package as the app's package name, so it is the manifest's (the
# package the resource table carries), not the R classes' package.
package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$root/src/main/AndroidManifest.xml" | head -1)
cat > "$props" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$apk
android_merged_assets=$root/src/main/assets
android_custom_package=$package
EOF
