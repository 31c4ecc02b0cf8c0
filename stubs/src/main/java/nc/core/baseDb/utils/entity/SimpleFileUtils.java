// Stand-in for the platform's file helpers.
package nc.core.baseDb.utils.entity;

import java.util.List;

import nc.core.baseDb.entity.SimpleFile;
import nc.core.systemutil.domain.SimpleFileDetails;
import nc.core.util.utils.resource.ResourceDetailsUtils;

public class SimpleFileUtils {

    public static List<SimpleFile> newSimpleFileList(List<SimpleFileDetails> list) {
        return ResourceDetailsUtils.newDetailsList(list, x -> new SimpleFile(x.getName(), x.getContent()));
    }

    public static List<SimpleFileDetails> newSimpleFileDetailsList(List<SimpleFile> list, boolean withoutContent) {
        return ResourceDetailsUtils.newDetailsList(list, x -> new SimpleFileDetails(x.getName(), withoutContent ? null : x.getContent()));
    }
}
