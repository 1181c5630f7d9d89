/*
 * Returns the absolute path of the temp directory set by file.tempDir, creating it if missing.
 */
package com.privenex.framework.util;

import java.io.File;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class UploadUtils {
    private static String tempDir;    //临时文件存放目录

    /**
     * Spring calls this instance setter to fill the static field; before that, tempDir is null and
     * getExcelDirFile throws.
     */
    @Value("${file.tempDir}")
    public void setTempDir(String dir){
        tempDir = dir;
    }

    /*
    获取下载/上传的文件目录
     */
    public static String getExcelDirFile() {
        File fileDir = new File(tempDir);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        return fileDir.getAbsolutePath();
    }


}
