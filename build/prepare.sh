#!/usr/bin/env bash
# Unpacks the Android libraries that Maven copied to target/libs (an AAR's classes.jar and each plain
# jar into target/classes, its res/ into a folder of its own), rewrites the four resource forms that
# Debian's aapt 1 cannot read, and runs aapt: target/resources.ap_ and the libraries' R classes.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p $t/classes $t/test-classes $t/libres $t/generated-sources/r
if [ ! -f $t/libs.unpacked ]; then
  for f in $t/libs/*; do
    name=$(basename "${f%.*}")
    out=$t/classes
    [[ $name == monitor-* ]] && out=$t/test-classes
    case "$f" in
      *.jar) unzip -qo "$f" -x 'META-INF/*' 'module-info.class' -d $out ;;
      *.aar)
        tmp=$(mktemp -d)
        unzip -qo "$f" -d "$tmp"
        [ -f "$tmp/classes.jar" ] && unzip -qo "$tmp/classes.jar" -x 'META-INF/*' 'module-info.class' -d $out
        if [ -d "$tmp/res" ] && [ -n "$(ls -A "$tmp/res")" ]; then
          rm -rf "$t/libres/$name"; mkdir -p "$t/libres/$name"
          cp -r "$tmp/res" "$t/libres/$name/res"
          grep -o 'package="[^"]*"' "$tmp/AndroidManifest.xml" | cut -d'"' -f2 > "$t/libres/$name/package"
        fi
        rm -rf "$tmp" ;;
    esac
  done
  find $t/libres -path '*/values*/*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr name="android:lStar"\s*/>#<attr format="float" name="android_lStar"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
  find $t/libres -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  touch $t/libs.unpacked
fi
args=() packages=()
for d in $t/libres/*/; do
  args+=(-S "${d}res")
  p=$(cat "${d}package")
  [[ $p == androidx.lifecycle.runtime || $p == androidx.swiperefreshlayout ]] || packages+=("$p")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_ -J $t/generated-sources/r \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
rm -f $t/generated-sources/r/com/lanvabex/ridelink/R.java
