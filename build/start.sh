#!/usr/bin/env bash
# Starts the app in its host: BribelixApplication and MainActivity from the manifest under Robolectric, on the
# stubs/ back-end started in-process, saving what the screen shows to target/start.png (StartAppTest).
cd "$(dirname "$0")/.."
exec mvn -B test -Dtest=StartAppTest -Dsurefire.failIfNoSpecifiedTests=false
