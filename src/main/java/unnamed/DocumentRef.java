package unnamed;

// A reference to a document: its project, database and document path.
public final class DocumentRef {
    public final String projectId;
    public final String databaseId;
    public final String path;

    public DocumentRef(String projectId, String databaseId, String path) {
        this.projectId = projectId;
        this.databaseId = databaseId;
        this.path = path;
    }
}
