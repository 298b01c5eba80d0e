#!/bin/bash
# Unpacks each AAR in TARGET/aars: its classes.jar and libs/*.jar into TARGET/classes, its res/
# and manifest into TARGET/aar-res/NAME (for aapt, which makes the libraries' R classes).
# An AAR that also stands in SKIP_DIR (the main libraries, for the test module) is left out.
# Usage: unpack-aars.sh TARGET [SKIP_DIR]
set -e
target=$1; skip=$2
rm -rf "$target/aar-res" "$target/aar-jars"
mkdir -p "$target/classes" "$target/aar-res" "$target/aar-jars"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  [ -n "$skip" ] && [ -f "$skip/$name.aar" ] && continue
  mkdir -p "$target/aar-jars/$name" "$target/aar-res/$name"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' -d "$target/aar-jars/$name" 2>/dev/null || true
  unzip -q -o "$aar" 'res/*' 'AndroidManifest.xml' -d "$target/aar-res/$name" 2>/dev/null || true
  for jar in $(find "$target/aar-jars/$name" -name '*.jar'); do
    unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' -d "$target/classes"
  done
done
