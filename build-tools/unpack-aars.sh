#!/usr/bin/env bash
# Unpacks each AAR that the aars module copied to target/aars: its classes (and any jars it
# bundles) into target/classes, the rest into target/aar/NAME, then adapts the copies of the
# library resources so that Debian's aapt can read them. Run by the aars module's build.
set -euo pipefail
target=$(cd "$1" && pwd)
stamp="$target/aar/.unpacked"
if [ -f "$stamp" ] && [ -z "$(find "$target/aars" "$0" "$(dirname "$0")/adapt-res.py" -newer "$stamp" -print -quit)" ]; then
  exit 0
fi
rm -rf "$target/aar"
mkdir -p "$target/aar" "$target/classes"
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name"
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$j" ] || continue
    (cd "$target/classes" && jar xf "$j")
  done
done
rm -rf "$target/classes/META-INF/versions" "$target/classes"/META-INF/*.SF "$target/classes"/META-INF/*.RSA "$target/classes"/META-INF/*.DSA
python3 "$(dirname "$0")/adapt-res.py" "$target/aar"
touch "$stamp"
