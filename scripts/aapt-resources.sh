#!/usr/bin/env bash
# Compiles src/main/res and the opened AARs' res with aapt2, links them into
# target/android/resources.ap_ (read by Robolectric) and writes the R classes.
# Usage: aapt-resources.sh BASEDIR BUILD_DIR FRAMEWORK_RES EXTRA_PACKAGES
set -euo pipefail
base=$1 build=$2 framework=$3 extra=$4
out=$build/android
rm -rf "$out" "$build/generated-sources/r"
mkdir -p "$out/compiled" "$build/generated-sources/r"
links=()
for res in "$build"/aar/main/*/res; do
  [ -d "$res" ] || continue
  lib=$(basename "$(dirname "$res")")
  aapt2 compile --dir "$res" -o "$out/compiled/$lib.zip"
  links+=(-R "$out/compiled/$lib.zip")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$(dirname "$res")/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && extra="$extra:$pkg"
done
aapt2 compile --dir "$base/src/main/res" -o "$out/compiled/app.zip"
links+=(-R "$out/compiled/app.zip")
aapt2 link -o "$out/resources.ap_" -I "$framework" \
  --manifest "$base/src/main/AndroidManifest.xml" \
  --java "$build/generated-sources/r" --extra-packages "$extra" \
  --auto-add-overlay --no-version-vectors "${links[@]}"
