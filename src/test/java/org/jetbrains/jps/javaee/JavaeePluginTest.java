/*
 * Tests the plug-in through the example model and small hand-made inputs. They cover target
 * discovery and what a target reports, the analyzer's choice of includes and class sources,
 * storage cleaning, change counting on the web root, and deep copying and reference lookup of the
 * servers table. myDir is a fresh folder that JUnit gives each test.
 */
package org.jetbrains.jps.javaee;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.ServiceLoader;

import org.jetbrains.jps.builders.*;
import org.jetbrains.jps.builders.java.dependencyView.Mappings;
import org.jetbrains.jps.incremental.BuilderService;
import org.jetbrains.jps.javaee.build.jspValidation.*;
import org.jetbrains.jps.javaee.example.Example;
import org.jetbrains.jps.javaee.model.impl.JpsApplicationServersTableImpl;
import org.jetbrains.jps.javaee.model.web.impl.JpsWebRootImpl;
import org.jetbrains.jps.model.JpsModel;
import org.jetbrains.jps.model.artifact.JpsArtifact;
import org.jetbrains.jps.model.library.JpsLibrary;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class JavaeePluginTest {
  @TempDir
  File myDir;

  @Test
  void computesTargetsOfExplodedWebArtifacts() {
    JpsModel model = Example.createModel(new File("out"));
    // Assumes the plug-in's service is the first one ServiceLoader finds.
    BuildTargetType<?> type = ServiceLoader.load(BuilderService.class).findFirst().get().getTargetTypes().get(0);
    var targets = type.computeAllTargets(model);
    // C (empty output), the jar and both EARs yield no targets.
    assertEquals(List.of("A", "B"), targets.stream().map(BuildTarget::getId).toList());
    // E holds A twice yet is listed once; F has no output, so B has no parent EAR.
    assertEquals(List.of(List.of("E"), List.of()),
                 targets.stream().map(t -> ((JspValidationTarget)t).getParentEars().stream().map(JpsArtifact::getName).toList()).toList());
    BuildTarget<?> a = targets.get(0);
    // A depends on targets with ids A and E: its own artifact and its parent EAR.
    assertEquals(List.of("A", "E"), a.computeDependencies(null, null).stream().map(BuildTarget::getId).toList());
    var root = a.computeRootDescriptors(model, null, null, null).get(0);
    BuildRootIndex index = new BuildRootIndex(List.of(root));
    assertEquals("out/A", root.getRootId());
    assertSame(root, a.findRootDescriptor("out/A", index));
    // The index holds only A's root, so a lookup by E's path finds nothing.
    assertNull(a.findRootDescriptor("out/E", index));
    assertEquals("Validate JSPs in 'A'", a.getPresentableName());
    assertEquals(List.of(), a.getOutputRoots(null));
    // Reloading by id gives an equal target, and an unknown id gives null.
    assertEquals(a, type.createLoader(model).createTarget("A"));
    assertNull(type.createLoader(model).createTarget("X"));
  }

  @Test
  void dependsOnExistingIncludesAndKnownSourcesOfUsedClasses() throws IOException {
    Mappings mappings = new Mappings();
    File source = new File("JspFileDependenciesData.java");
    // This data class, which the analyzer class refers to, gets a made-up source file.
    mappings.addClassSource(JspFileDependenciesData.class.getName(), source);
    File header = Files.createFile(new File(myDir, "header.jspf").toPath()).toFile();
    var analyzer = new JspFileDependenciesAnalyzer(myDir, mappings);
    var data = analyzer.analyzeDependencies(null, JspFileDependenciesAnalyzer.class.getResource("JspFileDependenciesAnalyzer.class")
      .getPath(), new String[]{header.getPath(), myDir + "/none.jspf"});
    // The existing include comes before the class source. none.jspf, which is never created, is
    // dropped from both lists.
    assertEquals(List.of(header, source), data.getDependencies());
    assertEquals(List.of(header), data.getIncludedFiles());
    assertThrows(IOException.class, () -> analyzer.analyzeDependencies(null, myDir + "/none.class", new String[0]));
  }

  @Test
  void storageLivesUnderTheTargetDataFolderAndCleans() throws IOException {
    var storage = JspDependenciesStorageProvider.INSTANCE.createStorage(myDir);
    File data = new File(myDir, "dependencies/data");
    Files.createDirectories(new File(data, "a/b").toPath());
    // The nested folders a/b check that clean deletes children before parents and leaves data
    // existing but empty.
    storage.clean();
    assertArrayEquals(new String[0], data.list());
  }

  @Test
  void webRootFiresAnEventForEachRealChange() {
    JpsWebRootImpl root = new JpsWebRootImpl(null, "/");
    // Setting a value equal to the current one fires nothing, so only the URL change counts.
    root.setUrl(null);
    root.setRelativePath("/");
    root.setUrl("file://web");
    var copy = root.createCopy();
    assertEquals(0, copy.getModificationCount());
    copy.setRelativePath("/shop");
    // The copy differs only in its path, so applying it adds one event, for 2 in all.
    root.applyChanges(copy);
    assertEquals(List.of("file://web", "/shop", 2), List.of(root.getUrl(), root.getRelativePath(), root.getModificationCount()));
  }

  @Test
  void serversTableCopiesItsLibrariesAndIsFoundByReference() {
    JpsModel model = new JpsModel();
    var table = (JpsApplicationServersTableImpl)model.getGlobalElements().setChild(JpsApplicationServersTableImpl.ROLE);
    var libraries = table.getLibraryCollection();
    libraries.getLibraries().add(new JpsLibrary());
    // createCopy copies each library, so the copy's libraries are new objects and adding to the
    // copy leaves the original at one.
    var copy = table.createCopy();
    copy.getLibraryCollection().getLibraries().add(new JpsLibrary());
    assertEquals(2, copy.getLibraryCollection().getLibraries().size());
    assertNotSame(libraries.getLibraries().get(0), copy.getLibraryCollection().getLibraries().get(0));
    assertEquals(1, libraries.getLibraries().size());
    // A reference resolves in whichever model it is attached to, and a fresh model holds no table.
    assertSame(table, copy.createReference().asExternal(model).resolve());
    assertNull(table.createReference().asExternal(new JpsModel()).resolve());
  }
}
