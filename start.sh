#!/usr/bin/env bash
# Starts the app from StartActivity in Robolectric, its host here, with the stand-in server of
# stubs/server on localhost:8765 (the update answer, the APK and the page). Screens: target/screens.
cd "$(dirname "$0")" || exit 1
python3 -m http.server 8765 --bind localhost --directory stubs/server &
server=$!
trap 'kill $server' EXIT
sleep 1
mvn -B -q test -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false
