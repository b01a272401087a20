#!/usr/bin/env bash
# Builds the program, starts the outside-services stand-in (stubs/outside-server, port OUTSIDE_SERVER_PORT
# or 8099) in the background, then the program (port 8080 unless SERVER_PORT says otherwise).
# The stand-in stops when the program stops.
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B -DskipTests package
java -jar stubs/outside-server/target/outside-server-1.0.0.jar & stub=$!
java -jar 003_system/target/system-1.0.0.jar "$@" & app=$!
trap 'kill $app $stub 2>/dev/null || true' EXIT INT TERM
wait $app
