#!/usr/bin/env bash
# Stages src/main/java and stubs/java as one source tree of links for kotlinc and javac, leaving out
# the paths (below src/main/java; * allowed) listed in the pom's app.excluded property.
# Usage: stage-sources.sh <dest> "<excluded paths, separated by white space>"
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd); dest=$1; read -r -a excluded <<< "$(echo ${2:-})"
rm -rf "$dest"; mkdir -p "$dest"
for root in "$base/src/main/java" "$base/stubs/java"; do
  [ -d "$root" ] || continue
  (cd "$root" && find . -type f \( -name '*.java' -o -name '*.kt' \)) | sed 's#^\./##' | while read -r rel; do
    if [ "$root" = "$base/src/main/java" ]; then
      for pat in "${excluded[@]}"; do [[ $rel == $pat ]] && continue 2; done
    fi
    mkdir -p "$dest/$(dirname "$rel")"; ln -s "$root/$rel" "$dest/$rel"
  done
done
echo "stage-sources: $(find "$dest" -type l | wc -l) files, ${#excluded[@]} left out"
