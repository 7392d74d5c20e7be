#!/bin/bash
# Unpacks AARs, makes their res aapt1-compatible, generates R.java (app + every AAR package + extra app
# packages) and a resources apk (target/resources.ap_) for Robolectric.
# usage: aapt.sh <basedir> <builddir>
set -euo pipefail
BASE="$1"; OUT="$2"
AARFILES="$OUT/aar-files"; AARS="$OUT/aars"
FRAMEWORK="${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}"
# the app's own packages that also need an R class
APP_EXTRA_PACKAGES="${APP_EXTRA_PACKAGES:-}"
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }

# framework attr names known to the -I framework (to rewrite newer ones)
ATTRS="$OUT/framework-attrs.txt"
[ -s "$ATTRS" ] || aapt dump resources "$FRAMEWORK" | sed -n 's/.*spec resource 0x[0-9a-f]* android:attr\/\([A-Za-z0-9_]*\):.*/\1/p' > "$ATTRS"

# 1. unzip each AAR into target/aars/<artifactId-version>/ (jar is always there with the JDK)
mkdir -p "$AARS"
for f in "$AARFILES"/*.aar; do
  d="$AARS/$(basename "$f" .aar)"
  if [ ! -f "$d/.done" ] || [ "$f" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$f"); touch "$d/.done"
    # aapt2-only syntax (<macro>, <id/>, re-typed android: attrs) -> aapt1 syntax
    [ -d "$d/res" ] && perl "$BASE/tools/aapt1-compat.pl" "$d/res" "$ATTRS"
  fi
done

RDIR="$OUT/generated-sources/r"
rm -rf "$RDIR"; mkdir -p "$RDIR"
S_ARGS=(-S "$BASE/src/main/res")
LIBS=()
for d in "$AARS"/*/; do
  d="${d%/}"
  [ -d "$d/res" ] && S_ARGS+=(-S "$d/res")
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && LIBS+=("$p=$d/R.txt")
  fi
done
A_ARGS=()
for a in "$BASE/src/main/assets" "$AARS"/*/assets; do [ -d "$a" ] && A_ARGS+=(-A "$a"); done
X_ARGS=()
[ -n "$APP_EXTRA_PACKAGES" ] && X_ARGS+=(--extra-packages "$APP_EXTRA_PACKAGES")

# 2. full R.java for the app package (+ the app's own extra packages), R.txt, and the resources apk
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FRAMEWORK" \
  "${S_ARGS[@]}" "${A_ARGS[@]}" "${X_ARGS[@]}" \
  -J "$RDIR" --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"
set +x
# 3. trimmed R.java for each AAR package (its own R.txt symbols only)
perl "$BASE/tools/lib-r.pl" "$OUT/R.txt" "$RDIR" "${LIBS[@]}"
