#!/usr/bin/env bash
# Runs in generate-sources (pom.xml): unpacks the AARs that Maven copied into target/aars(-test)
# onto the class paths, links the app's res and every AAR's res with Debian's aapt into the
# resource apk Robolectric loads (ids pinned to the checked-in R.java), and compiles an R class
# for each library from its R.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/res
mkdir -p $T/aar $T/res/app $T/res/gen $T/res/r $T/classes $T/test-classes

unpack() { # $1 aar, $2 class folder
  local d=$T/aar/$(basename "$1" .aar)
  unzip -qo "$1" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  true
}
for f in $T/aars/*.aar; do unpack "$f" $T/classes; done
for f in $T/aars-test/*.aar; do [ -f "$f" ] && unpack "$f" $T/test-classes; done

# aapt 1 and API 29 need a few rewrites in the build's copy of the libraries' res.
libres=()
for d in $T/aar/*/; do
  [ -d "$d/res" ] || continue
  find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' \
    -e 's#<attr name="android:lStar"\s*/>#<attr format="float" name="android_lStar"/>#g' {} +
  find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  libres+=(-S "$d/res")
done

cp -r src/main/res/. $T/res/app/
link() { # $1 output folder
  mkdir -p "$1"
  aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -I $FW -S $T/res/app "${libres[@]}" \
    -A src/main/assets -F "$1/resources.ap_" -m -J "$1" --output-text-symbols "$1"
}
link $T/res/first
python3 build/rclasses.py pin $T/res/first/R.txt src/main/java/com/elvarix/adstimulate/R.java $T/res/app/values
link $T/res/final
cp $T/res/final/resources.ap_ $T/resources.ap_
python3 build/rclasses.py check $T/res/final/R.txt src/main/java/com/elvarix/adstimulate/R.java
python3 build/rclasses.py libs $T/res/final/R.txt $T/res/gen $T/aar
find $T/res/gen -name '*.java' > $T/res/gen.list
javac -nowarn -d $T/classes @$T/res/gen.list
