#!/usr/bin/env bash
# Called by the pom (generate-sources): unpacks the AARs that maven-dependency-plugin copied into
# target/aars, puts their classes into target/classes, and runs aapt over the app's resources and
# every AAR's, which gives com.meltezo.app.R, each library's R and target/resources.ap_.
set -euo pipefail
cd "$(dirname "$0")"
out=target
rm -rf "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/classes" "$out/generated-sources/r"
res_args=()
packages=()
for aar in "$out"/aars/*.aar; do
	name=$(basename "$aar" .aar)
	dir="$out/aar/$name"
	if [ ! -d "$dir" ]; then
		mkdir -p "$dir"
		unzip -q -o "$aar" -d "$dir"
		[ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out/classes"
	fi
	[ -d "$dir/res" ] && res_args+=(-S "$dir/res")
	packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
	-M src/main/AndroidManifest.xml \
	-S src/main/res "${res_args[@]}" \
	-A src/main/assets \
	-I /usr/share/android-framework-res/framework-res.apk \
	-J "$out/generated-sources/r" \
	--extra-packages "$extra" \
	-F "$out/resources.ap_"
# A generated R that stands in the first commit too (the app's and circleimageview's) moves out of
# its package folder, so that the pom's exclude of the first commit's copy does not catch it.
for r in $(cd "$out/generated-sources/r" && find com de androidx -name R.java); do
	if [ -f "src/main/java/$r" ]; then
		mkdir -p "$out/generated-sources/r/moved/$(dirname "$r")"
		mv -f "$out/generated-sources/r/$r" "$out/generated-sources/r/moved/$r"
	fi
done
# The HTTPS stand-in's key (stubs/README: the hosts it answers for) and the trust store the JVM is
# given, made once per build directory.
if [ ! -f "$out/stub-https.jks" ]; then
	hosts=$(awk '!/^#/ && NF > 1 { for (i = 2; i <= NF; i++) printf "%sdns:%s", (n++ ? "," : ""), $i }' stubs/hosts)
	keytool -genkeypair -keyalg RSA -keysize 2048 -validity 3650 -alias stub -dname CN=stub \
		-ext "SAN=$hosts,ip:127.0.0.1" -keystore "$out/stub-https-key.jks" -storepass changeit -keypass changeit >/dev/null 2>&1
	keytool -exportcert -alias stub -keystore "$out/stub-https-key.jks" -storepass changeit -file "$out/stub-https.cer" >/dev/null 2>&1
	keytool -importcert -noprompt -alias stub -file "$out/stub-https.cer" -keystore "$out/stub-https.jks" -storepass changeit >/dev/null 2>&1
fi
