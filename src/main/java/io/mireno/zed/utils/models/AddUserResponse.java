package io.mireno.zed.utils.models;

public class AddUserResponse {

}
