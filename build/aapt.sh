#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs that maven-dependency-plugin
# copied to target/aars (classes of main ones to target/classes, of test ones to
# target/test-classes), then links src/main/res, the AARs' res and src/main/assets with Debian's
# aapt into target/resources.ap_, the resource apk Robolectric loads. Library R classes go to
# target/generated-sources/r; the committed R.java files win over aapt's copies.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=$1
t=target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
res=()
packages=()
for kind in main test; do
    out=$t/classes
    [ "$kind" = test ] && out=$t/test-classes
    for aar in "$t/aars/$kind"/*.aar; do
        [ -e "$aar" ] || continue
        dir=$t/aar/$(basename "$aar" .aar)
        unzip -qo "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
        done
        [ "$kind" = main ] || continue
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
        if [ -d "$dir/res" ]; then
            # aapt v1 wants <item type="id"> and no format on android: attrs in styleables
            find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' \
                -e 's#<attr format="[^"]*" (name="android:[^"]+")#<attr \1#g' {} +
            res+=(-S "$dir/res")
        fi
    done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
    -M src/main/AndroidManifest.xml -I "$framework" \
    -S src/main/res "${res[@]}" -A src/main/assets -0 mp3 -0 mp4 \
    -J "$t/generated-sources/r" --extra-packages "$extra" -F "$t/resources.ap_"
rm -f "$t/generated-sources/r/com/syvavan/sleep/R.java" "$t/generated-sources/r/androidx/recyclerview/R.java"
