# Links res under the ids of R.java with aapt2, then runs the tests.
set -e
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar -DoutputDirectory=target
unzip -oq target/monitor-1.8.0.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
awk '/class [a-z]+ /{t=$5}/ int /{sub(/;/,"");printf "com.lorlavia.production15865:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/lorlavia/production15865/R.java >target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.ap_ target/res.zip
mvn test
