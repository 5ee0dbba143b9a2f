// Android build steps that Maven lacks, run by gmavenplus at generate-sources:
// 1. resolves the Android libraries of the pom's android.libs / android.test.libs like Gradle does
//    (highest version wins, a POM's packaging picks aar or jar, multiplatform roots give way to their
//    -android/-jvm variants, a POM's dependencyManagement is a floor, the pom's own forces), unpacks
//    each AAR and puts its classes.jar and libs/*.jar on the class path;
// 2. links src/main/res with the libraries' res by Debian's aapt into R.java and resources.ap_, and
//    writes each library's R.java from its R.txt with the app's final ids;
// 3. copies src/main/java, less the files that build-support/staging.txt lists, to the source root
//    (and empties target/classes, so that the compilers see only what this build compiles);
// 4. writes com/android/tools/test_config.properties for Robolectric.
import org.apache.maven.artifact.versioning.ComparableVersion
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest

import groovy.xml.XmlSlurper

import java.security.MessageDigest
import java.util.zip.ZipFile

def base = project.basedir
def target = new File(project.build.directory)
def work = new File(target, 'android')
work.mkdirs()

def system = session.container.lookup(RepositorySystem)
def repoSession = session.repositorySession
def repos = project.remoteProjectRepositories

def sh = { List<String> cmd ->
    def p = new ProcessBuilder(cmd).redirectErrorStream(true).start()
    def out = p.inputStream.text
    if (p.waitFor() != 0) throw new RuntimeException("${cmd[0]} failed:\n${out}")
    out
}
def newest = { File dir -> dir.exists() ? (dir.isDirectory() ? (dir.listFiles().collect { owner.call(it) }.max() ?: dir.lastModified()) : dir.lastModified()) : 0L }
def ver = { String v -> new ComparableVersion(v) }
def cleanVersion = { String v ->
    // "[1.7.0]" or "[1.0,2.0)" name their lower bound
    v = v.trim()
    if (v.startsWith('[') || v.startsWith('(')) v = v.substring(1).split(/[,\])]/)[0]
    v
}

// ---------------------------------------------------------------- 1. libraries
def forced = [:]
project.dependencyManagement?.dependencies?.each { forced["${it.groupId}:${it.artifactId}".toString()] = it.version }
def mavenResolved = [:]
project.artifacts.findAll { it.type != 'aar' }.each { mavenResolved["${it.groupId}:${it.artifactId}".toString()] = it }

def descriptors = [:]
def fetchFile = { String g, String a, String ext, String v, String classifier = '' ->
    def art = new org.eclipse.aether.artifact.DefaultArtifact(g, a, classifier, ext, v)
    system.resolveArtifact(repoSession, new ArtifactRequest(art, repos, null)).artifact.file
}
def describe = { String g, String a, String v ->
    def key = "$g:$a:$v".toString()
    if (!descriptors.containsKey(key)) {
        def art = new org.eclipse.aether.artifact.DefaultArtifact(g, a, '', 'pom', v)
        def result = system.readArtifactDescriptor(repoSession, new ArtifactDescriptorRequest(art, repos, null))
        def pom = new XmlSlurper().parse(fetchFile(g, a, 'pom', v))
        def packaging = pom.packaging.text() ?: 'jar'
        def deps = result.dependencies.findAll { !it.optional && it.scope in ['compile', 'runtime', ''] }
                .collect { [it.artifact.groupId, it.artifact.artifactId, cleanVersion(it.artifact.version)] }
        def floors = result.managedDependencies.collect { [it.artifact.groupId, it.artifact.artifactId, cleanVersion(it.artifact.version)] }
        // a multiplatform root names its platform variant as a dependency and has no classes of its own
        def platform = deps.find { it[0] == g && (it[1] == "$a-android" || it[1] == "$a-jvm") }
        descriptors[key] = [packaging: platform ? 'pom' : packaging, deps: deps, floors: floors]
    }
    descriptors[key]
}

def resolveGraph = { List<String> roots, Map<String, String> known ->
    def selected = [:]
    roots.each { def (g, a, v) = it.split(':'); selected["$g:$a".toString()] = v }
    def changed = true
    def reachable
    while (changed) {
        changed = false
        reachable = new LinkedHashSet()
        def queue = roots.collect { it.split(':')[0..1].join(':') }
        while (queue) {
            def ga = queue.remove(0)
            if (!reachable.add(ga)) continue
            def (g, a) = ga.split(':')
            def d = describe(g, a, selected[ga])
            def raise = { String dga, String dv ->
                if (forced[dga]) dv = forced[dga]
                if (known[dga] && ver(known[dga]) >= ver(dv)) return
                if (!selected[dga] || ver(dv) > ver(selected[dga])) { selected[dga] = dv; changed = true }
            }
            d.deps.each { dg, da, dv ->
                def dga = "$dg:$da".toString()
                raise(dga, dv)
                if (!known[dga] || ver(selected[dga] ?: '0') > ver(known[dga])) queue << dga
            }
            d.floors.each { fg, fa, fv ->
                def fga = "$fg:$fa".toString()
                if (selected[fga] && !forced[fga] && ver(fv) > ver(selected[fga])) { selected[fga] = fv; changed = true }
            }
        }
    }
    reachable.collect { [it, selected[it]] }
}

def libsKey = MessageDigest.getInstance('MD5').digest((project.properties['android.libs'] + project.properties['android.test.libs'] + forced + mavenResolved.collect { k, v -> "$k:${v.version}" }).bytes).encodeHex().toString()
def resolvedFile = new File(work, 'resolved.tsv')
def rows = []   // scope, g, a, v, kind(aar/jar), file
if (resolvedFile.exists() && resolvedFile.readLines()[0] == libsKey) {
    rows = resolvedFile.readLines().drop(1).collect { it.split('\t') as List }
} else {
    def parseLibs = { String s -> s.split(/\s+/).findAll { it } as List }
    def known = mavenResolved.collectEntries { k, v -> [k, v.version] }
    def compileMods = resolveGraph(parseLibs(project.properties['android.libs']), known)
    def compileKnown = known + compileMods.collectEntries { [it[0], it[1]] }
    def testMods = resolveGraph(parseLibs(project.properties['android.test.libs']), compileKnown)
    [['compile', compileMods], ['test', testMods]].each { scope, mods ->
        mods.each { ga, v ->
            def (g, a) = ga.split(':')
            def d = describe(g, a, v)
            if (d.packaging == 'pom') return
            def kind = d.packaging == 'aar' ? 'aar' : 'jar'
            def file
            try { file = fetchFile(g, a, kind, v) } catch (e) { kind = kind == 'aar' ? 'jar' : 'aar'; file = fetchFile(g, a, kind, v) }
            rows << [scope, g, a, v, kind, file.path]
        }
    }
    resolvedFile.text = ([libsKey] + rows.collect { it.join('\t') }).join('\n') + '\n'
}

// unpack the AARs
def aars = []
rows.findAll { it[4] == 'aar' }.each { scope, g, a, v, kind, path ->
    def dir = new File(work, "aar/$g-$a-$v")
    if (!dir.exists()) {
        def tmp = new File(work, "aar/tmp")
        tmp.deleteDir(); tmp.mkdirs()
        new ZipFile(path).withCloseable { zip ->
            zip.entries().each { e ->
                def out = new File(tmp, e.name)
                if (e.isDirectory()) { out.mkdirs(); return }
                out.parentFile.mkdirs()
                out.withOutputStream { os -> os << zip.getInputStream(e) }
            }
        }
        tmp.renameTo(dir)
    }
    aars << [scope: scope, g: g, a: a, v: v, dir: dir]
}

// the class path: Maven's own artifacts and the libraries' jars, one version of each module
def handler = new DefaultArtifactHandler('jar')
handler.addedToClasspath = true
def jarArtifact = { String g, String a, String v, String scope, String classifier, File file ->
    def art = new org.apache.maven.artifact.DefaultArtifact(g, a, v, scope, 'jar', classifier, handler)
    art.file = file
    art
}
def artifacts = new LinkedHashMap()
// an AAR that Maven resolved itself (Robolectric's androidx.test ones) is no class path entry
project.artifacts.findAll { it.type != 'aar' }.each { artifacts["${it.groupId}:${it.artifactId}:${it.classifier ?: ''}".toString()] = it }
rows.each { scope, g, a, v, kind, path ->
    def key = "$g:$a:".toString()
    def previous = artifacts[key]
    if (previous && ver(previous.version) >= ver(v)) return
    if (kind == 'jar') {
        artifacts[key] = jarArtifact(g, a, v, scope, null, new File(path))
    } else {
        def dir = new File(work, "aar/$g-$a-$v")
        def classes = new File(dir, 'classes.jar')
        if (classes.exists()) artifacts[key] = jarArtifact(g, a, v, scope, null, classes)
        new File(dir, 'libs').listFiles()?.findAll { it.name.endsWith('.jar') }?.each {
            artifacts["$g:$a:${it.name}".toString()] = jarArtifact(g, a, v, scope, it.name - '.jar', it)
        }
    }
}
log.info("android.groovy: ${project.artifacts.size()} Maven artifacts, ${artifacts.size()} in all")
project.setResolvedArtifacts(new LinkedHashSet(artifacts.values()))

// ---------------------------------------------------------------- 2. resources
def frameworkRes = project.properties['framework.res']
def aapt = 'aapt'
def attrsFile = new File(work, 'framework-attrs.txt')
if (!attrsFile.exists()) {
    def names = sh([aapt, 'dump', 'resources', frameworkRes]).readLines()
            .collect { (it =~ /spec resource 0x\w+ android:attr\/(\w+)/) }.findAll { it.find() }.collect { it.group(1) }
    attrsFile.text = names.join('\n')
}
def frameworkAttrs = attrsFile.readLines() as Set

// library res, filtered into what aapt v1 (API 29) reads
def libRes = []
def macros = [:]
aars.each { lib ->
    def res = new File(lib.dir, 'res')
    if (!res.exists()) return
    res.eachFileRecurse { f ->
        if (f.file && f.parentFile.name.startsWith('values') && f.name.endsWith('.xml')) {
            (f.text =~ /(?s)<macro name="([^"]+)">(.*?)<\/macro>/).each { m -> macros[m[1]] = m[2].trim() }
        }
    }
}
aars.each { lib ->
    def res = new File(lib.dir, 'res')
    if (!res.exists() || !res.listFiles()) return
    def out = new File(work, "res/${lib.g}-${lib.a}-${lib.v}")
    libRes << out
    if (out.exists()) return
    res.eachDir { folder ->
        def api = (folder.name =~ /-v(\d+)(-|$)/)
        if (api.find() && api.group(1).toInteger() > 29) return
        def values = folder.name.startsWith('values')
        folder.eachFile { f ->
            def dest = new File(out, "${folder.name}/${f.name}")
            dest.parentFile.mkdirs()
            if (!f.name.endsWith('.xml')) { dest.bytes = f.bytes; return }
            def text = f.getText('UTF-8')
            text = text.replaceAll(/@macro\/([\w.]+)/) { all, name -> macros[name] ?: all }
            if (values) {
                text = text.replaceAll(/(?s)\s*<macro name="[^"]+">.*?<\/macro>/, '')
                text = text.replaceAll(/(?s)\s*<item name="android:(\w+)"[^>]*?(\/>|>.*?<\/item>)/) { all, name, body -> name in frameworkAttrs ? all : '' }
                text = text.replaceAll(/(?s)\s*<attr\b[^>]*?name="android:(\w+)"([^>]*?)(\/>|>.*?<\/attr>)/) { all, name, attrs, body ->
                    name in frameworkAttrs ? all.replaceAll(/\s+format="[^"]*"/, '') : ''
                }
                text = text.replaceAll(/<id name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
                text = text.replaceAll(/<dimen name="([^"]+)">([^<]*%)<\/dimen>/, '<item type="dimen" name="$1">$2</item>')
            } else {
                text = text.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, name -> name in frameworkAttrs ? all : '' }
                text = text.replace('="@id/', '="@+id/')
            }
            dest.setText(text, 'UTF-8')
        }
    }
}

def manifest = new File(base, 'src/main/AndroidManifest.xml')
def appRes = new File(base, 'src/main/res')
def appPackage = new XmlSlurper().parse(manifest).@package.text()
def genR = new File(target, 'generated-sources/r')
def assets = new File(work, 'assets')
def apk = new File(work, 'resources.ap_')
def symbols = new File(work, 'symbols')
def resStamp = [newest(appRes), newest(manifest), resolvedFile.lastModified()].max()
if (!apk.exists() || apk.lastModified() < resStamp) {
    genR.deleteDir(); genR.mkdirs()
    assets.deleteDir(); assets.mkdirs()
    symbols.deleteDir(); symbols.mkdirs()
    ([new File(base, 'src/main/assets')] + aars.collect { new File(it.dir, 'assets') }).findAll { it.exists() }.each { from ->
        from.eachFileRecurse { f ->
            if (!f.file) return
            def dest = new File(assets, from.toPath().relativize(f.toPath()).toString())
            dest.parentFile.mkdirs()
            dest.bytes = f.bytes
        }
    }
    def cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifest.path, '-I', frameworkRes, '-J', genR.path, '-F', apk.path,
               '-A', assets.path, '--output-text-symbols', symbols.path]
    if (appRes.exists()) cmd += ['-S', appRes.path]
    libRes.each { cmd += ['-S', it.path] }
    sh(cmd)

    // each library's R from its own R.txt, with the final ids of the app's R.txt
    def finalIds = [:]
    new File(symbols, 'R.txt').eachLine { line ->
        def m = line =~ /^(int\[\]|int) (\w+) (\w+) (.*)$/
        if (m.find()) finalIds["${m.group(2)}/${m.group(3)}".toString()] = m.group(4)
    }
    def byPackage = [:]
    aars.each { lib ->
        def rTxt = new File(lib.dir, 'R.txt')
        def libManifest = new File(lib.dir, 'AndroidManifest.xml')
        if (!rTxt.exists() || !libManifest.exists()) return
        def pkg = new XmlSlurper().parse(libManifest).@package.text()
        if (!pkg || pkg == appPackage) return
        def entries = byPackage.computeIfAbsent(pkg) { new TreeMap() }
        rTxt.eachLine { line ->
            def m = line =~ /^(int\[\]|int) (\w+) (\w+) (.*)$/
            if (!m.find()) return
            def (kind, type, name) = [m.group(1), m.group(2), m.group(3)]
            def value = finalIds["$type/$name".toString()] ?: (kind == 'int' ? '0' : '{ }')
            entries.computeIfAbsent(type) { new TreeMap() }[name] = [kind, value]
        }
    }
    byPackage.each { pkg, types ->
        def file = new File(genR, pkg.replace('.', '/') + '/R.java')
        file.parentFile.mkdirs()
        file.withWriter('UTF-8') { w ->
            w << "package $pkg;\n\npublic final class R {\n"
            types.each { type, names ->
                w << "  public static final class $type {\n"
                names.each { name, kv -> w << "    public static final ${kv[0]} $name = ${kv[1]};\n" }
                w << "  }\n"
            }
            w << "}\n"
        }
    }
}
project.addCompileSourceRoot(genR.path)

// ---------------------------------------------------------------- 3. sources
// no class of an earlier build may stand in for a file that is now left out or changed
new File(project.build.outputDirectory).deleteDir()
new File(project.build.testOutputDirectory).deleteDir()
def staged = new File(project.build.sourceDirectory)
def sources = new File(base, 'src/main/java')
def stagingFile = new File(base, 'build-support/staging.txt')
def left = stagingFile.exists() ? stagingFile.readLines().collect { it.trim() }.findAll { it && !it.startsWith('#') } as Set : [] as Set
staged.deleteDir(); staged.mkdirs()
sources.eachFileRecurse { f ->
    if (!f.file) return
    def rel = base.toPath().relativize(f.toPath()).toString()
    // the Compose compiler generates these classes itself
    if (rel in left || f.name.startsWith('ComposableSingletons')) return
    def dest = new File(staged, sources.toPath().relativize(f.toPath()).toString())
    dest.parentFile.mkdirs()
    dest.bytes = f.bytes
}

// ---------------------------------------------------------------- 4. Robolectric
def testConfig = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
testConfig.parentFile.mkdirs()
testConfig.text = """android_merged_manifest=${manifest.absolutePath}
android_resource_apk=${apk.absolutePath}
android_merged_assets=${assets.absolutePath}
android_custom_package=${appPackage}
"""
