#!/usr/bin/env bash
# Starts the app in its host: BribelixApplication and MainActivity from the manifest under Robolectric, on the
# stubs/ back-end started in-process, saving what the screen shows to target/start.png (StartAppTest).
cd "$(dirname "$0")/.."
if grep -qx 'com/bribelix/android/MainActivity.kt' build/out-of-build.txt || [ ! -f src/test/kotlin/com/bribelix/android/StartAppTest.kt ]; then
  echo "The start path (MainActivity, the root gate and the navigation graph) is not in the build yet:"
  echo "see build/out-of-build.txt and docs/start-command.md. Nothing was started."
  exit 1
fi
exec mvn -B test -Dtest=StartAppTest -Dsurefire.failIfNoSpecifiedTests=false
