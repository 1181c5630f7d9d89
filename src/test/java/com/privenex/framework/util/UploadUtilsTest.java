/*
 * Checks that UploadUtils.getExcelDirFile creates the directory set by file.tempDir and returns
 * its absolute path. The directory is deleted first, so the test also covers its creation.
 */
package com.privenex.framework.util;

import static org.assertj.core.api.Assertions.assertThat;

import com.privenex.ServiceContextTest;

import java.io.File;

import org.junit.jupiter.api.Test;
import org.springframework.util.FileSystemUtils;

class UploadUtilsTest extends ServiceContextTest {

    @Test
    void makesAndReturnsTheTempDir() {
        File dir = new File("target/export");
        FileSystemUtils.deleteRecursively(dir);
        assertThat(UploadUtils.getExcelDirFile()).isEqualTo(dir.getAbsolutePath());
        assertThat(dir).isDirectory();
    }
}
