#!/usr/bin/env bash
# Unpacks each AAR copied to $1/aar into $1/unpacked/NAME and its classes (classes.jar and
# libs/*.jar) into $1/classes, the module's jar.
set -euo pipefail
target=$1
mkdir -p "$target/unpacked" "$target/classes"
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/unpacked/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"
    unzip -qo "$aar" -d "$dir"
  fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF'; fi
  done
done
