#!/usr/bin/env bash
# Android resources for the Maven build (Debian's aapt2, linked against the API 29 framework-res.apk):
# 1. unzips every AAR that Maven resolved (target/aars.txt, written by dependency:build-classpath) into
#    target/aars/<group path>/<artifact>/<version>/ and its classes.jar and libs/*.jar into target/classes,
#    so javac, kotlinc and Surefire see them (Maven itself puts no AAR on a class path);
# 2. aapt2 compile: each AAR's res/ (its -v31 and later folders dropped: they need API 31 framework resources)
#    and src/main/res;
# 3. aapt2 link, the AARs first and the app's res last (a later overlay wins), with --stable-ids pinning every
#    value of the hand-written R classes under src/main/java; writes
#      target/android/resources.ap_          binary manifest + resources.arsc + res/ (what Robolectric loads)
#      target/generated-sources/r/**/R.java   R for com.galvinex.student and io.rong.imkit (aapt2), and for each
#                                             AAR package from its R.txt (build/library-r.awk)
#      target/generated-test-resources/android/com/android/tools/test_config.properties (read by Robolectric)
# 4. checks the hand-written R classes against the table (build/check-r.awk; fails the build on a difference).
# Args: <basedir> <build dir> <maven local repository>
set -euo pipefail
BASE=$(cd "$1" && pwd); TARGET=$2; REPO=$3
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
SRC=$BASE/src/main/java
GEN=$TARGET/generated-sources/r
OUT=$TARGET/android
CFG=$TARGET/generated-test-resources/android/com/android/tools
CLASSES=$TARGET/classes
# packages whose R is a full copy of the app's (no AAR brings it): the project's own io.rong.imkit classes
EXTRA_PACKAGES=io.rong.imkit

command -v unzip >/dev/null || { echo "unzip not found: apt-get install unzip" >&2; exit 1; }
command -v aapt2 >/dev/null || { echo "aapt2 not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK not found: apt-get install android-framework-res" >&2; exit 1; }

manifest_package() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
APP_PACKAGE=$(manifest_package "$MANIFEST")
mkdir -p "$OUT/compiled" "$CLASSES"

LINK_ARGS=()
declare -A LIB_RTXT=()
IFS=: read -r -a AARS < "$TARGET/aars.txt" || true   # (no trailing newline)
for aar in "${AARS[@]}"; do
  [ -n "$aar" ] || continue
  rel=${aar#"$REPO"/}; dir=$TARGET/aars/$(dirname "$rel")
  zip=$OUT/compiled/$(basename "$aar" .aar).zip
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir" "$zip" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      # (exit code 1 is unzip's warning, e.g. for an empty classes.jar)
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$CLASSES" || [ $? -eq 1 ]; fi
    done
    if [ -d "$dir/res" ]; then
      find "$dir/res" -mindepth 1 -maxdepth 1 -type d -regex '.*-v3[1-9]\(-.*\)?$' -exec rm -rf {} +
    fi
    touch "$dir/.unpacked"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    [ -f "$zip" ] || aapt2 compile --dir "$dir/res" -o "$zip"
    LINK_ARGS+=(-R "$zip")
  fi
  pkg=$(manifest_package "$dir/AndroidManifest.xml")
  # an AAR package reads its own R at run time: written below from its R.txt, unless the tree holds one
  if [ -s "$dir/R.txt" ] && [ "$pkg" != "$APP_PACKAGE" ] && [ ! -f "$SRC/${pkg//.//}/R.java" ]; then
    LIB_RTXT[$pkg]+=" $dir/R.txt"
  fi
done

rm -f "$OUT/app-res.zip"
aapt2 compile --dir "$APP_RES" -o "$OUT/app-res.zip"
LINK_ARGS+=(-R "$OUT/app-res.zip")
if [ -d "$BASE/src/main/assets" ]; then LINK_ARGS+=(-A "$BASE/src/main/assets"); fi

# every value of the hand-written R classes, as "type/name = 0x7f......" (styles under their XML names)
mapfile -t HAND_R < <(find "$SRC" -name R.java | sort)
awk -v pkg="$APP_PACKAGE" -f "$BASE/build/r-to-stable-ids.awk" "${HAND_R[@]}" > "$OUT/stable-ids.txt"

rm -rf "$GEN" && mkdir -p "$GEN" "$CFG"
aapt2 link -I "$FRAMEWORK" --manifest "$MANIFEST" --auto-add-overlay --no-version-vectors \
  "${LINK_ARGS[@]}" --stable-ids "$OUT/stable-ids.txt" \
  --java "$GEN" --extra-packages "$EXTRA_PACKAGES" --output-text-symbols "$OUT/R.txt" \
  -o "$OUT/resources.ap_"

for pkg in "${!LIB_RTXT[@]}"; do
  mkdir -p "$GEN/${pkg//.//}"
  # shellcheck disable=SC2086
  awk -v pkg="$pkg" -f "$BASE/build/library-r.awk" "$OUT/R.txt" ${LIB_RTXT[$pkg]} > "$GEN/${pkg//.//}/R.java"
done

awk -f "$BASE/build/check-r.awk" "$OUT/R.txt" "${HAND_R[@]}"

cat > "$CFG/test_config.properties" <<PROPS
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$MANIFEST
android_custom_package=$APP_PACKAGE
PROPS
echo "aapt2: $(( ${#LINK_ARGS[@]} / 2 )) res folders; R for $APP_PACKAGE, $EXTRA_PACKAGES and ${#LIB_RTXT[@]} AAR packages"
