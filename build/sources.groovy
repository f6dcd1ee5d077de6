// Run by gmavenplus-plugin in phase initialize (see pom.xml); bindings: project, log.
// The build takes every file of src/main/java except those that build/out-of-build.txt names (one path or glob a
// line, relative to src/main/java; # starts a comment). The files taken are linked into target/src-in, which
// becomes the only main source root, for kotlinc and javac alike; target/classes is emptied first.
import java.nio.file.*

def base = project.basedir.toPath(), src = base.resolve('src/main/java')
def out = Paths.get(project.build.directory, 'src-in')
def patterns = base.resolve('build/out-of-build.txt').toFile().readLines()
    .collect { it.replaceAll(/#.*/, '').trim() }.findAll()
    .collect { FileSystems.default.getPathMatcher('glob:' + it) }
if (Files.exists(out)) out.toFile().deleteDir()
// classes of files taken out since the last build must not linger: the compilers rebuild everything anyway
new File(project.build.outputDirectory).deleteDir()
int taken = 0, left = 0
src.toFile().eachFileRecurse(groovy.io.FileType.FILES) { f ->
  def rel = src.relativize(f.toPath())
  if (patterns.any { it.matches(rel) }) { left++; return }
  def link = out.resolve(rel)
  Files.createDirectories(link.parent)
  Files.createSymbolicLink(link, f.toPath().toAbsolutePath())
  taken++
}
project.compileSourceRoots.clear()
project.addCompileSourceRoot(out.toString())
// Stand-ins for SDKs that no repository serves (stubs/README.md).
project.addCompileSourceRoot(base.resolve('stubs/timpush').toString())
log.info("sources: ${taken} files in the build, ${left} out (build/out-of-build.txt)")
