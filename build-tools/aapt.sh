#!/usr/bin/env bash
# Runs Debian's aapt over the app's resources and the adapted library resources that the aars
# module unpacked: R.java for the app and for every library package (into the app's source copy),
# the resources package that Robolectric reads, and Robolectric's test_config.properties.
# usage: aapt.sh ROOT_DIR APP_TARGET_DIR
set -euo pipefail
root="$1"; target="$2"
framework=/usr/share/android-framework-res/framework-res.apk
aars="$root/aars/target/aar"
src="$target/app-src"
mkdir -p "$src" "$target/test-classes/com/android/tools"
args=(-S "$root/src/main/res")
packages=()
for lib in "$aars"/*/; do
  [ -d "$lib/res" ] && args+=(-S "$lib/res")
  if [ -f "$lib/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$lib/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && packages+=("$p")
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${args[@]}" -I "$framework" \
  -J "$src" -F "$target/resources.ap_"
app_package=$(grep -o 'package="[^"]*"' "$root/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
# One resource table serves all: each library package gets an R whose nested classes extend the
# app's, so that library code finds every id under its own package name.
app_r="$src/${app_package//.//}/R.java"
sed -i 's/public static final class /public static class /' "$app_r"
types=$(grep -o 'public static class [a-z_]*' "$app_r" | awk '{print $4}')
for p in $(printf '%s\n' "${packages[@]}" | sort -u); do
  [ "$p" = "$app_package" ] && continue
  mkdir -p "$src/${p//.//}"
  {
    echo "package $p;"
    echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $app_package.R.$t {}"; done
    echo "}"
  } > "$src/${p//.//}/R.java"
done
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=$app_package
PROPS
