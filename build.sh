#!/bin/sh -e
# Android's Gradle plugin's work, then the tests
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/dep
C=node_modules/@capacitor/android/capacitor/src/main
S="-S src/main/res -S $C/res" P=
mkdir -p target/gen
for a in target/dep/*.aar; do
    d=target/$(basename $a .aar)
    unzip -qo $a -d $d
    unzip -qo $d/classes.jar -d target/classes
    [ -d $d/res ] && S="$S -S $d/res"
    P=$P:$(sed -n 's/.*package="\(.*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /' target/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I target/dep/android-all-*.jar $S \
    -A $C/assets -A src/main/assets -J target/gen -F target/res.apk --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d target/classes -cp "target/classes:target/dep/*" $(find $C/java target/gen -name "*.java")
mvn -q test -Drobolectric.logging=stdout
