// Puts each AAR's classes.jar on the class paths, gathers AAR res/ folders and R packages for aapt,
// and writes Robolectric's test_config.properties.
import java.util.zip.ZipFile

def target = new File(project.build.directory)
def aars = new File(target, 'aars')
def resDirs = []
def packages = new LinkedHashSet(['com.co.melrevio.innovatech', 'androidx.room'])
def pkgOf = { File manifest -> (manifest.text =~ /package="([^"]+)"/)[0][1] }
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    def dir = new File(aars, "${a.groupId}_${a.artifactId}")
    def stamp = new File(dir, '.stamp')
    if (!stamp.exists() || stamp.text != a.file.path) {
        dir.deleteDir()
        def zip = new ZipFile(a.file)
        zip.entries().findAll { !it.directory }.each { e ->
            def out = new File(dir, e.name)
            out.parentFile.mkdirs()
            out.bytes = zip.getInputStream(e).bytes
        }
        zip.close()
        if (new File(dir, 'res').isDirectory()) new File(dir, 'res').eachFileRecurse { f ->
            if (!f.name.endsWith('.xml')) return
            def text = f.text
            def fixed = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                    .replaceAll(/<id name="([^"]+)">\s*<\/id>/, '<item type="id" name="$1"/>')
                    .replaceAll(/<attr format="[^"]*" name="(android:[^"]+)"/, '<attr name="$1"')
                    .replaceAll(/<attr name="(android:[^"]+)" format="[^"]*"/, '<attr name="$1"')
            if (f.parentFile.name.startsWith('layout')) fixed = fixed.replace('"@id/', '"@+id/')
            if (fixed != text) f.text = fixed
        }
        stamp.text = a.file.path
    }
    def jar = new File(dir, 'classes.jar')
    if (!jar.exists()) {
        def zipOut = new java.util.zip.ZipOutputStream(new FileOutputStream(jar)); zipOut.close()
    }
    a.file = jar
    a.artifactHandler.addedToClasspath = true
    def res = new File(dir, 'res')
    def rtxt = new File(dir, 'R.txt')
    def pkg = pkgOf(new File(dir, 'AndroidManifest.xml'))
    if (res.isDirectory() && res.list().length > 0) resDirs << res
    def needsR = (rtxt.exists() && rtxt.length() > 0)
    if (!needsR && jar.length() > 0) {
        def ref = (pkg.replace('.', '/') + '/R$').getBytes('ISO-8859-1')
        def z = new ZipFile(jar)
        needsR = z.entries().any { e -> e.name.endsWith('.class') && new String(z.getInputStream(e).bytes, 'ISO-8859-1').contains(new String(ref, 'ISO-8859-1')) }
        z.close()
    }
    if (needsR) packages << pkg
}
def q = { s -> "'" + s + "'" }
def base = project.basedir
def args = ['package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
            '-M', q(new File(base, 'src/main/AndroidManifest.xml').path),
            '-I', '/usr/share/android-framework-res/framework-res.apk',
            '-J', q(new File(target, 'generated-sources/r').path),
            '-F', q(new File(target, 'resources.ap_').path),
            '--min-sdk-version', '21', '--target-sdk-version', '34',
            '--rename-manifest-package', 'com.co.melrevio.innovatech',
            '-S', q(new File(base, 'src/main/res').path)]
resDirs.each { args += ['-S', q(it.path)] }
args += ['--extra-packages', packages.join(':')]
project.properties.setProperty('aapt.args', args.join(' '))
new File(target, 'generated-sources/r').mkdirs()
def cfg = new File(target, 'test-classes/com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
cfg.text = """android_merged_manifest=${new File(base, 'src/main/AndroidManifest.xml').path}
android_resource_apk=${new File(target, 'resources.ap_').path}
android_merged_assets=${new File(base, 'src/main/assets').path}
android_custom_package=com.co.melrevio
"""
