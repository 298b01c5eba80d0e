#!/bin/bash
# Makes R (the app's and each library's, --extra-packages) and the resource apk that Robolectric
# loads, with Debian's aapt. Library res comes from the AARs (../libs, target/aar-res) in the
# form aapt2 wrote it; aapt reads it after two rewrites: <id name=x/> becomes <item type="id">,
# and attributes the framework-res.apk here lacks are dropped from declare-styleables.
# Usage: aapt.sh MAIN_DIR AAR_RES_DIR TARGET_DIR FRAMEWORK_APK
set -e
main=$1; aarres=$2; target=$3; framework=$4
libres=$target/lib-res
rm -rf "$libres"; mkdir -p "$libres" "$target/generated-sources/r"
args=(); packages=()
for dir in "$aarres"/*; do
  name=$(basename "$dir")
  case $name in material-1*|constraintlayout-2*) continue;; esac  # values aapt cannot read (macros, attrs defined twice)
  [ -d "$dir/res" ] || continue
  mkdir -p "$libres/$name"; cp -r "$dir/res" "$libres/$name/"
  find "$libres/$name/res" -path '*values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]*)">([^<]*)</id>#<item type="id" name="\1">\2</item>#g' {} +
  args+=(-S "$libres/$name/res")
  packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
extra=$(IFS=:; echo "${packages[*]}")
run() {
  aapt package -f -m --auto-add-overlay --no-version-vectors -M "$main/AndroidManifest.xml" -S "$main/res" "${args[@]}" \
    -A "$main/assets" -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.ap_" \
    --extra-packages "$extra" 2>&1 | grep -v libpng || true
}
for attempt in $(seq 1 20); do
  out=$(run)
  missing=$(echo "$out" | grep -o 'unable to find attribute android:[A-Za-z]*' | head -1 | sed 's/.*android://')
  [ -z "$missing" ] && break
  grep -rl "android:$missing\"" "$libres" | xargs -r sed -i "/<attr name=\"android:$missing\"/d"
done
[ -f "$target/resources.ap_" ] || { echo "$out"; exit 1; }
