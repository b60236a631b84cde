#!/bin/sh
# Generates R.java for the app and for every library package, and the resource APK that Robolectric
# loads. Library res folders are copied first and fixed for Debian's aapt (API 29): it does not know
# the short form <id name=".."/>, the attribute android:lStar nor material's <macro> (fixres.py).
set -e
app=$1; aars=$2; out=$3
rm -rf "$out/libres" "$out/r"; mkdir -p "$out/libres" "$out/r"
S=""; PK=""
for d in "$aars"/*.aar.d; do
  [ -f "$d/AndroidManifest.xml" ] && PK="$PK:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
  [ -d "$d/res" ] || continue
  n=$(basename "$d"); cp -r "$d/res" "$out/libres/$n"; S="$S -S $out/libres/$n"
done
python3 "$(dirname "$0")/fixres.py" "$out/libres"
aapt package -f -m --auto-add-overlay -M "$app/src/main/AndroidManifest.xml" -S "$app/src/main/res" $S \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/r" -F "$out/resources.ap_" --extra-packages "${PK#:}"
# android:lStar was dropped from the styleable; the androidx.core and material code that reads
# ColorStateListItem_android_lStar gets the slot of the app-namespace lStar in its place.
find "$out/r" -name R.java -exec sed -i 's/^\( *\)public static final int ColorStateListItem_lStar = \([0-9]*\);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' {} +
