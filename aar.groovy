// Build step for the Android parts that Maven lacks: each AAR dependency is unzipped under
// target/aar, its classes.jar takes the AAR's place on the class path, and the app's resources are
// linked with those of the AARs by aapt, which writes the libraries' R classes and resources.ap_.
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipFile

def target = new File(project.build.directory)
def handler = new DefaultArtifactHandler('jar')
handler.addedToClasspath = true
handler.extension = 'jar'
handler.language = 'java'

def resDirs = []
def packages = []
project.artifacts.findAll { it.type == 'aar' }.each { a ->
  def dir = new File(target, "aar/${a.artifactId}")
  if (!dir.exists()) {
    new ZipFile(a.file).withCloseable { zip ->
      zip.entries().each { e ->
        def f = new File(dir, e.name)
        if (e.directory) {
          f.mkdirs()
        } else {
          f.parentFile.mkdirs()
          f.bytes = zip.getInputStream(e).bytes
        }
      }
    }
  }
  a.file = new File(dir, 'classes.jar')
  a.artifactHandler = handler
  def res = new File(dir, 'res')
  if (a.scope != 'test' && res.directory) {
    resDirs << res
    packages << (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
  }
}

def base = project.basedir
def manifest = new File(base, 'src/main/AndroidManifest.xml')
def out = new File(target, 'aapt')
def gen = new File(target, 'generated-sources/aapt')
out.mkdirs()
gen.mkdirs()
def apk = new File(out, 'resources.ap_')
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
    '-M', manifest.path, '-I', project.properties['framework.res'], '-S', new File(base, 'src/main/res').path]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['--custom-package', packages[0], '--extra-packages', packages.join(':'),
    '-J', gen.path, '--output-text-symbols', out.path, '-F', apk.path]
def proc = cmd.execute()
proc.waitForProcessOutput(System.out, System.err)
if (proc.exitValue() != 0) {
  throw new IllegalStateException('aapt failed: ' + cmd.join(' '))
}

// Robolectric finds the linked resources through this file on the test class path.
def config = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = "android_resource_apk=${apk.absolutePath}\nandroid_merged_manifest=${manifest.absolutePath}\n"
