package t4;

import r4.Resource;

public abstract class ResourceFlags {
    /**
     * A Success that wraps another Resource stands for that Resource; anything else is returned
     * as it is.
     */
    public static final Resource normalize(Resource resource) {
        while (resource instanceof Resource.Success && ((Resource.Success) resource).getResource() instanceof Resource) {
            resource = (Resource) ((Resource.Success) resource).getResource();
        }
        return resource;
    }
}
