set -e
npm ci
mvn -q dependency:copy-dependencies
cd target
C=../node_modules/@capacitor/android/capacitor/src/main
S="-S $C/res"
P=com.getcapacitor.android
mkdir -p aar gen classes
for a in dependency/*.aar; do
d=aar/${a#*/}
unzip -qo $a -d $d
unzip -qo $d/classes.jar -d classes
[ -d $d/res ] && S="$S -S $d/res"
P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
sed -i 's/<id /<item type="id" /' aar/*/res/values/values.xml
aapt package -f -m -J gen --auto-add-overlay -I dependency/android-all* $S -A ../src/main/assets -A $C/assets -F r.apk -M ../src/main/AndroidManifest.xml --extra-packages $P
rm -r gen/mere
javac -nowarn -d classes -cp "classes:dependency/*" $(find $C/java gen -name '*.java')
cd ..
mvn test
