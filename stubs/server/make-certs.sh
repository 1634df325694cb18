#!/bin/sh
# Stand-in certificate for updates.example and hanja.dict.naver.com (StubServer): make-certs.sh OUTDIR
# writes OUTDIR/keystore.p12 (server key) and OUTDIR/truststore.jks (its certificate), password "changeit".
set -e
OUT="$1"
mkdir -p "$OUT"
rm -f "$OUT/keystore.p12" "$OUT/truststore.jks" "$OUT/stub.crt"
keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname CN=updates.example \
    -ext SAN=dns:updates.example,dns:hanja.dict.naver.com \
    -storetype PKCS12 -keystore "$OUT/keystore.p12" -storepass changeit -keypass changeit
keytool -exportcert -rfc -alias stub -keystore "$OUT/keystore.p12" -storepass changeit -file "$OUT/stub.crt"
keytool -importcert -noprompt -alias stub -file "$OUT/stub.crt" \
    -storetype JKS -keystore "$OUT/truststore.jks" -storepass changeit
