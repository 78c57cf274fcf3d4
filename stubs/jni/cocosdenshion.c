/* Stand-in for cocos2d-x's sound library (libcocosdenshion): it only has to load. */
