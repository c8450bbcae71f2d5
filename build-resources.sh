#!/usr/bin/env bash
# Run by Maven in generate-sources: unzips the AARs that maven-dependency-plugin copied to
# target/aars and target/test-aars (their classes go to target/classes and target/test-classes,
# where javac and surefire see them), then compiles the app's and
# the libraries' resources, the assets and the manifest with aapt into target/resources.ap_ and
# writes R into the folder given as $1.
set -euo pipefail
r_dir=$1
framework=/usr/share/android-framework-res/framework-res.apk

if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f "$framework" ]; then
    sudo=""
    [ "$(id -u)" = 0 ] || sudo=sudo
    $sudo apt-get update -qq
    $sudo apt-get install -y -qq aapt android-framework-res unzip >/dev/null
fi

res_args=(-S src/main/res)
packages=()
mkdir -p target/aar target/classes target/test-classes "$r_dir"
for aar in target/aars/*.aar target/test-aars/*.aar; do
    dir=target/aar/$(basename "$aar" .aar)
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
    classes=target/classes
    case $aar in target/test-aars/*) classes=target/test-classes ;; esac
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$classes"
    done
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res_args[@]}" \
    -A src/main/assets -I "$framework" \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$r_dir" -F target/resources.ap_
