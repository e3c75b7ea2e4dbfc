#!/usr/bin/env bash
# The start command: brings up Debian's mosquitto on loopback (if it isn't running) and starts the
# app under Robolectric on its launcher screen, or on the declared activity given as argument
# (e.g. ./start.sh com.tt.travel_and.member.login.LoginActivity), with string extras given as
# -Dstart.extra.KEY=VALUE after it. The travel server stand-in runs inside the same run (the SMS
# codes it "sends" are printed). It prints the texts on screen and writes
# target/screens/<activity>.png.
set -e
cd "$(dirname "$0")"
if ! (exec 3<>/dev/tcp/127.0.0.1/1883) 2>/dev/null; then
  mosquitto -d
  sleep 1
fi
# the older generation's broker keeps its port (58919) when AppConfig.broker moves it here
if ! (exec 3<>/dev/tcp/127.0.0.1/58919) 2>/dev/null; then
  mosquitto -p 58919 -d
  sleep 1
fi
mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstart.activity="${1:-}" "${@:2}"
