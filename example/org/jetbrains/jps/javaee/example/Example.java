/*
 * Runs the JSP-validation plug-in against an in-memory model in a fresh temporary folder and
 * prints what it produces. The plug-in's target types come through ServiceLoader, and for each
 * target it shows the parent EARs, the dependencies, the first root and a reload by id. It then
 * runs the storage provider, the dependency analyzer on this very class file, a web-root
 * copy-and-apply round trip, and a copy of the servers table.
 */
package org.jetbrains.jps.javaee.example;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.ServiceLoader;
import java.util.stream.Stream;

import org.jetbrains.jps.builders.*;
import org.jetbrains.jps.builders.java.dependencyView.Mappings;
import org.jetbrains.jps.incremental.BuilderService;
import org.jetbrains.jps.javaee.build.jspValidation.*;
import org.jetbrains.jps.javaee.model.app.EarArtifactType;
import org.jetbrains.jps.javaee.model.impl.JpsApplicationServersTableImpl;
import org.jetbrains.jps.javaee.model.web.WebArtifactType;
import org.jetbrains.jps.javaee.model.web.impl.JpsWebRootImpl;
import org.jetbrains.jps.model.JpsModel;
import org.jetbrains.jps.model.artifact.*;
import org.jetbrains.jps.model.artifact.elements.*;
import org.jetbrains.jps.model.library.JpsLibrary;

/** Does the host's part. */
public class Example {
  public static void main(String[] args) throws Exception {
    File dir = Files.createTempDirectory("jsp-validation").toFile();
    JpsModel model = createModel(dir);
    for (BuilderService service : ServiceLoader.load(BuilderService.class)) {
      for (BuildTargetType<?> type : service.getTargetTypes()) {
        for (BuildTarget<?> target : type.computeAllTargets(model)) {
          // The registry and indexes are passed as null, and get(0) expects at least one root. For
          // A the tests expect parent EARs [E], dependencies [A, E] and root <dir>/A.
          System.out.println(target.getPresentableName() + ": parent EARs "
                             + ((JspValidationTarget)target).getParentEars().stream().map(JpsArtifact::getName).toList()
                             + ", depends on " + target.computeDependencies(null, null).stream().map(BuildTarget::getId).toList()
                             + ", root " + target.computeRootDescriptors(model, null, null, null).get(0).getRootId()
                             + ", loaded by id: " + type.createLoader(model).createTarget(target.getId()).getPresentableName());
        }
      }
    }
    // Only lays out the storage folder under dir; the storage object is not kept.
    JspDependenciesStorageProvider.INSTANCE.createStorage(dir);
    Mappings mappings = new Mappings();
    // Lists a source for JspValidationTarget, which this class casts to, so that source shows up
    // among the dependencies.
    mappings.addClassSource(JspValidationTarget.class.getName(), new File("JspValidationTarget.java"));
    File header = Files.writeString(new File(dir, "header.jspf").toPath(), "<h1/>").toFile();
    // Reads this compiled class for the classes it uses. none.jspf never exists, so by the tests
    // only header.jspf is kept as an include.
    var data = new JspFileDependenciesAnalyzer(dir, mappings).analyzeDependencies(
      new File("index.jsp"), Example.class.getResource("Example.class").getPath(), new String[]{header.getPath(), dir + "/none.jspf"});
    System.out.println(data.getJspFile() + " depends on " + data.getDependencies() + ", includes " + data.getIncludedFiles());

    // Only the path differs in the copy, so by the counting the tests check this prints 1 event.
    JpsWebRootImpl webRoot = new JpsWebRootImpl("file://web", "/"), copy = webRoot.createCopy();
    copy.setRelativePath("/shop");
    webRoot.applyChanges(copy);
    System.out.println("web root " + webRoot.getUrl() + " at " + webRoot.getRelativePath() + ", events: " + webRoot.getModificationCount());

    // setChild creates the table through its role, and the cast gives access to createCopy.
    var table = (JpsApplicationServersTableImpl)model.getGlobalElements().setChild(JpsApplicationServersTableImpl.ROLE);
    table.getLibraryCollection().getLibraries().add(new JpsLibrary());
    System.out.println("servers: " + table.getLibraryCollection().getLibraries().size() + ", in a copy: "
                       + table.createCopy().getLibraryCollection().getLibraries().size());
  }

  /** Web artifacts A, B, C (no output); EARs E (holds A twice, an unknown name, a jar) and F (no output, holds B). */
  public static JpsModel createModel(File outputDir) {
    JpsModel model = new JpsModel();
    List<JpsArtifact> artifacts = model.getProject().getArtifacts();
    for (String name : List.of("A", "B", "C")) {
      // C's empty output path keeps it from becoming a target.
      artifacts.add(new JpsArtifact(name, name.equals("C") ? "" : outputDir + "/" + name, WebArtifactType.EXPLODED, new JpsCompositePackagingElement()));
    }
    artifacts.add(new JpsArtifact("jar", outputDir + "/jar", new JpsArtifactType<>() {}, new JpsCompositePackagingElement()));
    // A appears twice and one name cannot be resolved, yet E still counts once as A's parent.
    artifacts.add(new JpsArtifact("E", outputDir + "/E", EarArtifactType.EXPLODED, folder(model, "A", "A", "unknown", "jar")));
    artifacts.add(new JpsArtifact("F", null, EarArtifactType.EXPLODED, folder(model, "B")));
    return model;
  }

  /**
   * Outputs sit one composite below the root, so finding E as A's parent needs a nested search.
   */
  private static JpsCompositePackagingElement folder(JpsModel model, String... artifactNames) {
    return new JpsCompositePackagingElement(new JpsCompositePackagingElement(
      Stream.of(artifactNames).map(name -> new JpsArtifactOutputPackagingElement(model, name)).toArray(JpsPackagingElement[]::new)));
  }
}
