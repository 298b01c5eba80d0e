/*
 * Registers, once a Maven session starts, a dependency graph transformer that retypes jar
 * dependencies whose pom declares aar packaging. afterSessionStart puts AarTransformer ahead of
 * the session's existing transformer in a chain. transformGraph then walks the graph depth-first
 * from its root, and visit asks isAar about each plain jar node. isAar reads the pom from the
 * local repository and caches the answer per groupId:artifactId:version in a map that the
 * transformer keeps for every graph it handles.
 */
package build.aartype;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import org.apache.maven.AbstractMavenLifecycleParticipant;
import org.apache.maven.execution.MavenSession;
import org.eclipse.aether.DefaultRepositorySystemSession;
import org.eclipse.aether.RepositorySystemSession;
import org.eclipse.aether.artifact.Artifact;
import org.eclipse.aether.artifact.ArtifactProperties;
import org.eclipse.aether.artifact.DefaultArtifact;
import org.eclipse.aether.collection.DependencyGraphTransformationContext;
import org.eclipse.aether.collection.DependencyGraphTransformer;
import org.eclipse.aether.graph.DependencyNode;
import org.eclipse.aether.util.graph.transformer.ChainedDependencyGraphTransformer;

/** Turns each jar-typed dependency whose pom declares aar packaging into type aar, before conflicts are settled. */
public class AarTypeParticipant extends AbstractMavenLifecycleParticipant {
    @Override
    public void afterSessionStart(MavenSession session) {
        RepositorySystemSession repoSession = session.getRepositorySession();
        // Only a DefaultRepositorySystemSession can take a new transformer here; any other session
        // kind is left untouched, and then no retyping happens.
        if (repoSession instanceof DefaultRepositorySystemSession) {
            DefaultRepositorySystemSession editable = (DefaultRepositorySystemSession) repoSession;
            // The chain runs AarTransformer first, so the transformer already on the session sees
            // the aar types; that transformer is kept as the second link, not replaced.
            editable.setDependencyGraphTransformer(ChainedDependencyGraphTransformer.newInstance(
                    new AarTransformer(), editable.getDependencyGraphTransformer()));
        }
    }

    static final class AarTransformer implements DependencyGraphTransformer {
        /**
         * Pom answers keyed by groupId:artifactId:version; a concurrent map, as the one instance
         * stays on the session for all the resolutions it serves.
         */
        private final Map<String, Boolean> packaging = new ConcurrentHashMap<>();

        @Override
        public DependencyNode transformGraph(DependencyNode node, DependencyGraphTransformationContext context) {
            visit(node, context.getSession(), new IdentityHashMap<>());
            return node;
        }

        private void visit(DependencyNode node, RepositorySystemSession session, Map<DependencyNode, Boolean> seen) {
            // Identity, not equals, decides what was seen: a node reached along two paths or
            // through a cycle is retyped and walked once, because put returns non-null on the
            // second arrival.
            if (seen.put(node, Boolean.TRUE) != null) {
                return;
            }
            Artifact artifact = node.getArtifact();
            // A graph's root may carry no Dependency and is skipped; a jar with a classifier keeps
            // its type.
            if (node.getDependency() != null && artifact != null && "jar".equals(artifact.getExtension())
                    && artifact.getClassifier().isEmpty() && isAar(session, artifact)) {
                Map<String, String> properties = new HashMap<>(artifact.getProperties());
                properties.put(ArtifactProperties.TYPE, "aar");
                properties.put(ArtifactProperties.CONSTITUTES_BUILD_PATH, "false");
                // The node gets a new artifact with the same coordinates, version and resolved
                // file, an empty classifier and extension aar.
                node.setArtifact(new DefaultArtifact(artifact.getGroupId(), artifact.getArtifactId(), "", "aar",
                        artifact.getVersion(), properties, artifact.getFile()));
            }
            for (DependencyNode child : node.getChildren()) {
                visit(child, session, seen);
            }
        }

        private boolean isAar(RepositorySystemSession session, Artifact artifact) {
            String key = artifact.getGroupId() + ":" + artifact.getArtifactId() + ":" + artifact.getVersion();
            // The pom is read once per key; later nodes with the same coordinates reuse the
            // answer.
            return packaging.computeIfAbsent(key, k -> {
                Artifact pom = new DefaultArtifact(artifact.getGroupId(), artifact.getArtifactId(), "", "pom",
                        artifact.getVersion());
                File file = new File(session.getLocalRepository().getBasedir(),
                        session.getLocalRepositoryManager().getPathForLocalArtifact(pom));
                try {
                    // This is a plain text search, so only the exact text
                    // <packaging>aar</packaging> counts. A pom with other spacing inside the tag,
                    // or one not yet in the local repository, gives false, and that false is
                    // cached too.
                    return file.isFile() && new String(Files.readAllBytes(file.toPath()), "UTF-8")
                            .contains("<packaging>aar</packaging>");
                } catch (IOException e) {
                    // An unreadable pom counts as jar, so the dependency keeps its type.
                    return false;
                }
            });
        }
    }
}
