#!/usr/bin/env bash
# Builds the program and starts it (port 8080 unless SERVER_PORT says otherwise).
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B -DskipTests package
exec java -jar 003_system/target/system-1.0.0.jar "$@"
