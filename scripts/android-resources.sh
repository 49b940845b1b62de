#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars, puts their classes into target/classes,
# and links the app's resources with every AAR's resources through aapt, writing the R sources
# to target/generated-sources/r and the linked resources to target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")/.."
TARGET=target
AARS="$TARGET/aars"
UNPACKED="$TARGET/aar-unpacked"
GEN="$TARGET/generated-sources/r"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$UNPACKED" "$TARGET/classes" "$GEN"

res_args=()
packages=()
for aar in "$AARS"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$UNPACKED/$name"
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    # aapt 1 wants each id declared before use and no format on framework attributes
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/layout*' -name '*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +
      find "$dir/res" -path '*/values*' -name '*.xml' \
        -exec sed -i -E 's/(<attr[^>]*name="android:[^"]*"[^>]*) format="[^"]*"/\1/g; s/(<attr[^>]*) format="[^"]*"([^>]*name="android:)/\1\2/g' {} +
    fi
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d "$TARGET/classes"
    done
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ]; then res_args+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    packages+=("$pkg")
  fi
done

exec 9>"$TARGET/.aapt.lock"
flock 9
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I "$FRAMEWORK" -J "$GEN" -F "$TARGET/resources.ap_"
