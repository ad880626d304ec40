#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources). Needs: aapt, android-framework-res, unzip.
# 1. copies src/main/java into target/app-src, less the files build/excluded.txt names;
# 2. unzips classes.jar (+ libs/*.jar) of every AAR listed in target/aars-{main,test}.txt
#    into target/classes resp. target/test-classes, so javac/kotlinc/surefire see them;
# 3. writes TheRouter's route table from the @Route annotations (build/route-map.py);
# 4. runs aapt over src/main/res + every AAR's res/, writing target/resources.ap_ and
#    R.java (non-final ids) for the app packages and every AAR package that has an R.txt.
set -euo pipefail
BASE=${1:?basedir}; EXTRA_APP_PKGS=${2:-}
T=$BASE/target; X=$T/aar-x; GEN=$T/generated-sources/r; SRC=$T/app-src
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "need: apt-get install aapt android-framework-res" >&2; exit 1; }

rm -rf "$SRC"; mkdir -p "$SRC"; cp -al "$BASE/src/main/java/." "$SRC/"
# excluded.txt: one path (relative to src/main/java) a line, then its reason; '#' lines are comments
# build/include.local (untracked, a path a line) brings listed files in while they are worked on
{ grep -v '^[[:space:]]*\(#\|$\)' "$BASE/build/excluded.txt" || true; } | awk '{print $1}' \
  | { if [ -s "$BASE/build/include.local" ]; then grep -vxF -f "$BASE/build/include.local" || true; else cat; fi; } \
  | (cd "$SRC" && xargs -r rm -f --)

stamp=$T/aar-x/.stamp; lists=$(cat "$T/aars-main.txt" "$T/aars-test.txt" 2>/dev/null | md5sum | cut -c1-32)
res_args=(-S "$BASE/src/main/res"); pkgs=(); assets=()
[ -d "$BASE/src/main/assets" ] && assets=(-A "$BASE/src/main/assets")
fresh=0; [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$lists" ] || fresh=1
[ $fresh = 1 ] && { rm -rf "$X"; mkdir -p "$X"; : > "$X/entries.txt"; }
# the class folders are laid anew each time, so no class of an earlier build stands in for an excluded file
rm -rf "$GEN" "$T/classes" "$T/test-classes"; mkdir -p "$GEN" "$T/classes" "$T/test-classes"
sanitize() {  # make aapt2-era AAR resources acceptable to aapt 1 (edits the unpacked copy only)
  find "$1" -path '*/values*/*.xml' -print0 | xargs -0 -r sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item name="\1" type="id"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<attr name="android:lStar"[[:space:]]*/>#<attr name="android_lStar" format="float"/>#g'
  find "$1" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -E 's#="@id/#="@+id/#g'  # forward ids
}
unpack() {  # $1 = file holding a ':'-separated list of .aar paths, $2 = classes dir, $3 = main|test
  local list; list=$(cat "$1"); [ -n "$list" ] || return 0
  local IFS=':'; for aar in $list; do
    d=$X/$(basename "$aar" .aar)
    if [ $fresh = 1 ]; then
      mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
      [ "$3" = main ] && [ -d "$d/res" ] && sanitize "$d/res"
    fi
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -q -o "$j" -d "$2"; [ $fresh = 1 ] && unzip -Z1 "$j" | { grep '\.class$' || true; } >> "$X/entries.txt"
    done
    [ "$3" = main ] || continue
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
    if [ -d "$d/assets" ] && [ -n "$(ls -A "$d/assets")" ]; then assets+=(-A "$d/assets"); fi
    if [ -s "$d/R.txt" ]; then
      pkgs+=("$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -E 's/.*<manifest[^>]*package="([^"]*)".*/\1/')")
    fi
  done
}
unpack "$T/aars-main.txt" "$T/classes" main
unpack "$T/aars-test.txt" "$T/test-classes" test
python3 "$BASE/build/jetify.py" "$T/classes/com/scwang"
if [ $fresh = 1 ]; then
  dups=$(grep -v module-info "$X/entries.txt" | sort | uniq -d | head -5)
  [ -z "$dups" ] || echo "android-prep: WARNING: a class comes from two AARs (two versions of one library?): $(echo $dups)" >&2
  echo "$lists" > "$stamp"
fi

rm -rf "$T/assets"; python3 "$BASE/build/route-map.py" "$SRC" "$T/assets"; assets+=(-A "$T/assets")
extra=$(printf '%s\n' ${EXTRA_APP_PKGS//:/ } "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" "${res_args[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J "$GEN" -F "$T/resources.ap_"
echo "android-prep: R classes for $extra"
