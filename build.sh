set -e
npm ci
mvn -q dependency:copy-dependencies -DoutputDirectory=target/libs
C=node_modules/@capacitor/android/capacitor/src/main
S= P=
for a in target/libs/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d target/classes
  [ ! -d $d/res ] || S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id name=/<item type="id" name=/' target/libs/*/res/values/values.xml
mkdir -p target/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $C/res $S -A src/main/assets -A $C/assets -I target/libs/android-all-*.jar -F target/resources.ap_ -J target/gen --custom-package com.getcapacitor.android --extra-packages ${P#:}
javac -d target/classes -cp "target/libs/*:target/classes" $(find $C/java target/gen -name '*.java')
mvn test
