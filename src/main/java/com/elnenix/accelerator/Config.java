/*
 * Plain holder of five string connection settings: address, port, password, user, target.
 */
package com.elnenix.accelerator;

class Config {
    public String addr;
    public String port;
    public String pass;
    public String user;
    public String target;
}
