#!/usr/bin/env bash
# Starts the app: RoutingActivity in Robolectric (the app's host here) against the stand-in news API
# server, followed from launch to the home screen; prints each screen's texts, PNGs in target/screens/.
set -euo pipefail
cd "$(dirname "$0")/.."
bash scripts/setup-machine.sh
mvn -B -ntp test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false "$@"
