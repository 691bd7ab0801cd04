#!/usr/bin/env bash
# The start: builds the app and the backend stand-in, starts the stand-in, opens the app's launcher
# activity under Robolectric (StartScreenTest) and saves the screen it shows to
# target/start-screen.png. Extra arguments go to Maven (e.g. -o to stay offline).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q "$@" test -Dtest=StartScreenTest -Dsurefire.failIfNoSpecifiedTests=false
echo "The start screen: target/start-screen.png"
