#!/usr/bin/env bash
# Lays out the app's assets in $1: the files of src/main/assets, and the databases that
# SQLiteAssetHelper copies on first open, built from the SQL beside this script.
set -euo pipefail
out="$1"
here="$(dirname "$0")"
mkdir -p "$out/databases"
cp -r "$here/../assets/." "$out/"
for name in regionru smeta; do
    rm -f "$out/databases/$name.db"
    sqlite3 "$out/databases/$name.db" < "$here/$name.sql"
done
