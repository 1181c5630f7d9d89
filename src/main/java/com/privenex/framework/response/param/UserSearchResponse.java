/*
 * Lombok @Data response type for user searches; with no fields, @Data adds only equals, hashCode
 * and toString.
 */
package com.privenex.framework.response.param;

import lombok.Data;

@Data
public class UserSearchResponse {

}
