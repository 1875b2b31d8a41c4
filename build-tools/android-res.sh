#!/usr/bin/env bash
# Run by exec-maven-plugin in generate-sources, after dependency:copy-dependencies put every AAR file under
# <build>/aars/{main,test}/. It
#  1. jetifies the AARs whose classes still use android.support (build-tools/Jetify.java, served jetifier);
#  2. unzips each AAR to <build>/aars/{main,test}-x/<name>/ and puts classes.jar (+ libs/*.jar) of the main AARs
#     into <build>/classes, of the test-only AARs into <build>/test-classes;
#  3. runs Debian's aapt (v1) over the app's res and every AAR's res against framework-res.apk: R.java for the app
#     package and, with the same ids, for the project's other packages; GenR.java writes each AAR package's R;
#  4. writes <build>/resources.ap_ (resources, manifest, assets) that Robolectric loads.
# usage: android-res.sh <basedir> <builddir> <framework-res.apk>
set -euo pipefail
BASE=$1
OUT=$2
FW=$3
MANIFEST="$BASE/src/main/AndroidManifest.xml"
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
EXTRA_PKGS=com.belratro.common:com.prisator.esign:com.prisator.scan:androidx.databinding
JETIFY="ultraviewpager refresh-layout-kernel refresh-header-classics refresh-footer-classics refresh-drawable-paint"
GEN="$OUT/generated-sources/aapt"
rm -rf "$GEN"
mkdir -p "$GEN" "$OUT/classes" "$OUT/test-classes" "$OUT/aapt-symbols"

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install android-framework-res" >&2; exit 1; }

jetify() { # <aar>: replaces it by its jetified copy, once
  local f=$1
  [ -f "$f.jetified" ] && [ "$f.jetified" -nt "$f" ] && { cp "$f.jetified" "$f"; return 0; }
  if [ ! -s "$OUT/jetifier.cp" ]; then
    mvn -q -f "$BASE/build-tools/jetifier/pom.xml" dependency:build-classpath -Dmdep.outputFile="$OUT/jetifier.cp" >&2
  fi
  java -cp "$(cat "$OUT/jetifier.cp")" "$BASE/build-tools/Jetify.java" "$f" "$f.out" >&2
  mv "$f.out" "$f"
  cp "$f" "$f.jetified"
}
for n in $JETIFY; do
  for f in "$OUT"/aars/main/$n-*.aar; do
    [ -f "$f" ] && jetify "$f"
  done
done

unpack_classes() { # <exploded aar> <dest>
  local d=$1 dest=$2 j
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then
      unzip -qo "$j" -d "$dest"
    fi
  done
}

aapt1_compat() { # <exploded aar>: aapt2-only syntax in AAR values that aapt v1 refuses
  local f
  [ -d "$1/res" ] || return 0
  for f in "$1"/res/values*/*.xml; do
    [ -f "$f" ] || continue
    sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="android:([^"]*)"[[:space:]]*/>#<attr name="android:\1"/>#g' \
      -e 's#<attr name="android:([^"]*)" format="[^"]*"[[:space:]]*/>#<attr name="android:\1"/>#g' \
      "$f"
  done
}

explode() { # <dir of .aar files> <dest root>
  local src=$1 root=$2 f n
  mkdir -p "$root"
  for f in "$src"/*.aar; do
    [ -f "$f" ] || continue
    n=$(basename "$f" .aar)
    if [ ! -d "$root/$n" ] || [ "$f" -nt "$root/$n" ]; then
      rm -rf "$root/$n"
      unzip -qo "$f" -d "$root/$n"
      aapt1_compat "$root/$n"
    fi
  done
}
[ -d "$OUT/aars/main" ] && explode "$OUT/aars/main" "$OUT/aars/main-x"
[ -d "$OUT/aars/test" ] && explode "$OUT/aars/test" "$OUT/aars/test-x"

res_args=(-S "$BASE/src/main/res")
pkgs=()
for d in "$OUT"/aars/main-x/*/; do
  d=${d%/}
  unpack_classes "$d" "$OUT/classes"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ] && [ -s "$d/R.txt" ]; then
    pkgs+=("$pkg=$d/R.txt")
  fi
done
for d in "$OUT"/aars/test-x/*/; do
  [ -d "$d" ] && unpack_classes "${d%/}" "$OUT/test-classes"
done

asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args=(-A "$BASE/src/main/assets")

aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  "${res_args[@]}" \
  "${asset_args[@]}" \
  -I "$FW" \
  -J "$GEN" \
  --extra-packages "$EXTRA_PKGS" \
  --output-text-symbols "$OUT/aapt-symbols" \
  -F "$OUT/resources.ap_"

java "$BASE/build-tools/GenR.java" "$OUT/aapt-symbols/R.txt" "$GEN" "${pkgs[@]}"
