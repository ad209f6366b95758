// Runs inside Maven (gmavenplus-plugin, phase initialize). For every dependency of type "aar":
//  1. unpacks it to target/aars/<g>-<a>-<v>/ and swaps the artifact's file for its classes.jar,
//     with an artifact handler that says "added to class path" -> javac, kotlinc, kapt and
//     surefire all see it as a plain jar;
//  2. copies its res/ into res-aapt1/ with the few rewrites that aapt1 needs;
//  3. runs Debian's aapt (aapt1) once over the app's res/ + every AAR's res/, writing R.java for
//     the app package and for every library package, plus target/resources.ap_;
//  4. writes com/android/tools/test_config.properties into target/test-classes for Robolectric.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def log = log   // gmavenplus binds the Maven logger as "log"
def target = new File(project.build.directory)
def aapt = project.properties['aapt.executable'] ?: 'aapt'
def frameworkRes = project.properties['android.framework.res'] ?: '/usr/share/android-framework-res/framework-res.apk'
def appManifest = new File(project.basedir, 'src/main/AndroidManifest.xml')
def appRes = new File(project.basedir, 'src/main/res')
def appAssets = new File(project.basedir, 'src/main/assets')
def rDir = new File(target, 'generated-sources/r')
def apk = new File(target, 'resources.ap_')

def handler = new DefaultArtifactHandler('aar')
handler.extension = 'aar'
handler.language = 'java'
handler.addedToClasspath = true

def unzip = { File zip, File dest ->
  new ZipFile(zip).withCloseable { z ->
    z.entries().each { e ->
      def out = new File(dest, e.name)
      if (!out.canonicalPath.startsWith(dest.canonicalPath)) throw new IllegalStateException("bad entry ${e.name}")
      if (e.directory) { out.mkdirs(); return }
      out.parentFile.mkdirs()
      z.getInputStream(e).withCloseable { i -> out.withOutputStream { o -> o << i } }
    }
  }
}

// aapt1 cannot read some things aapt2 writes into AARs; rewrite them.
def sanitize = { File from, File to ->
  to.deleteDir()
  from.eachFileRecurse { f ->
    if (f.directory) return
    def rel = from.toPath().relativize(f.toPath()).toString()
    def out = new File(to, rel)
    out.parentFile.mkdirs()
    if (!f.name.endsWith('.xml')) { out.bytes = f.bytes; return }
    def s = f.getText('UTF-8')
    if (f.parentFile.name.startsWith('values')) {
      s = s.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')            // aapt2-only <id/> tag
      s = s.replaceAll(/<id name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
      s = s.replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')   // re-declared android: attrs
      s = s.replaceAll(/<attr name="(android:[^"]+)" format="[^"]*"/, '<attr name="$1"')
    } else {
      s = s.replace('"@id/', '"@+id/')                                                       // forward @id references
    }
    out.setText(s, 'UTF-8')
  }
}

def libs = []   // [name, packageName, resDir]
def provided = []
project.artifacts.each { a ->
  if (a.type == 'aar') {
    def dir = new File(target, "aars/${a.groupId}-${a.artifactId}-${a.baseVersion}")
    def marker = new File(dir, '.unpacked')
    if (a.file.name.endsWith('.aar')) {
      if (!marker.exists() || marker.lastModified() < a.file.lastModified()) {
        dir.deleteDir(); dir.mkdirs(); unzip(a.file, dir); marker.text = a.file.path
      }
      def classes = new File(dir, 'classes.jar')
      if (!classes.exists()) { classes = new File(dir, 'no-classes'); classes.mkdirs() }
      def extraJars = new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }
      if (extraJars) log.warn("AAR ${a} has libs/*.jar not put on the class path: ${extraJars*.name}")
      a.file = classes
      a.artifactHandler = handler
    }
    def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
    def res = new File(dir, 'res')
    def fixed = new File(dir, 'res-aapt1')
    if (res.directory && res.list().length > 0) {
      if (!fixed.exists() || fixed.lastModified() < marker.lastModified()) sanitize(res, fixed)
      libs << [a.artifactId, pkg, fixed]
    } else {
      libs << [a.artifactId, pkg, null]
    }
  } else if (a.groupId == 'org.robolectric' && a.artifactId == 'android-all') {
    provided << a.file
  }
}

// ---- aapt ----
def appPkg = (appManifest.text =~ /package="([^"]+)"/)[0][1]
def extraPkgs = libs.collect { it[1] }.findAll { it != appPkg }.unique()
def resDirs = ([appRes.directory ? appRes : null] + libs.collect { it[2] }).findAll { it != null }

// Attributes newer than API 29 (e.g. android:lStar from core 1.7+) are not in Debian's framework-res;
// they go into a tiny extra "android" package with their real ids (read from android-all's android.R$attr).
def fwExt = new File(target, 'aapt-fwext')
def extraAttrs = [] as LinkedHashSet
def attrId = { String name ->
  def cl = new URLClassLoader(provided.collect { it.toURI().toURL() } as URL[], (ClassLoader) null)
  try { return cl.loadClass('android.R$attr').getField(name).getInt(null) } finally { cl.close() }
}
def buildFwExt = {
  fwExt.deleteDir(); new File(fwExt, 'res/values').mkdirs()
  new File(fwExt, 'AndroidManifest.xml').text = '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n'
  new File(fwExt, 'res/values/public.xml').text = '<resources>\n' + extraAttrs.collect { n ->
    "  <attr name=\"${n}\"/>\n  <public type=\"attr\" name=\"${n}\" id=\"0x${Integer.toHexString(attrId(n))}\"/>\n" }.join('') + '</resources>\n'
  def p = [aapt, 'package', '-f', '-x', '-M', "${fwExt}/AndroidManifest.xml", '-S', "${fwExt}/res", '-F', "${fwExt}/fwext.apk"].execute()
  def err = new StringBuilder(); p.waitForProcessOutput(new StringBuilder(), err)
  if (p.exitValue() != 0) throw new IllegalStateException("aapt (fwext) failed:\n${err}")
}

def runAapt = {
  rDir.deleteDir(); rDir.mkdirs()
  def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
             '-M', appManifest.path, '-I', frameworkRes]
  if (extraAttrs) cmd += ['-I', "${fwExt}/fwext.apk".toString()]
  resDirs.each { cmd += ['-S', it.path] }
  if (appAssets.directory) cmd += ['-A', appAssets.path]
  cmd += ['-J', rDir.path, '-F', apk.path, '--extra-packages', extraPkgs.join(':')]
  def p = cmd.execute()
  def out = new StringBuilder(), err = new StringBuilder()
  p.waitForProcessOutput(out, err)
  def msgs = err.readLines().findAll { !it.contains('ResourceType W') }.join('\n')
  [p.exitValue(), msgs, cmd]
}
def (rc, msgs, cmd) = runAapt()
for (int i = 0; i < 5 && rc != 0; i++) {
  def missing = (msgs =~ /unable to find attribute android:(\w+)/).collect { it[1] }
  if (!missing || !provided) break
  extraAttrs.addAll(missing); buildFwExt()
  (rc, msgs, cmd) = runAapt()
}
if (rc != 0) throw new IllegalStateException("aapt failed (${rc}):\n${msgs}\ncommand: ${cmd.join(' ')}")
if (extraAttrs) log.info("aapt: framework attrs added from android-all: ${extraAttrs}")
log.info("aapt: ${resDirs.size()} res dirs, R for ${extraPkgs.size() + 1} packages -> ${apk}")
new File(target, 'aapt-command.txt').text = cmd.join(' ') + '\n'

project.addCompileSourceRoot(rDir.path)
project.addCompileSourceRoot(new File(project.basedir, 'stubs/java').path)
project.addCompileSourceRoot(new File(target, 'generated-sources/kapt/compile').path)

// ---- Robolectric build-system config ----
def cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def props = new Properties()
props['android_merged_manifest'] = appManifest.absolutePath
props['android_resource_apk'] = apk.absolutePath
props['android_custom_package'] = appPkg
cfg.withWriter { props.store(it, 'written by build-tools/android.groovy') }
