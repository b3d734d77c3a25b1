package com.valsato.cva.competition.entity;

/**
 * A player's technical statistics for CompetitionDataDialog. type1..type6 = spike, block, serve,
 * defence, pass, receive; each typeN holds JSON texts of PlayerDataDetailEntity.
 */
public class PlayerDataEntity {
    private String playerName;
    private String playerheaderimg;
    private Type1Bean type1;
    private Type2Bean type2;
    private Type3Bean type3;
    private Type4Bean type4;
    private Type5Bean type5;
    private Type6Bean type6;

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getPlayerheaderimg() {
        return playerheaderimg;
    }

    public void setPlayerheaderimg(String playerheaderimg) {
        this.playerheaderimg = playerheaderimg;
    }

    public Type1Bean getType1() {
        return type1;
    }

    public void setType1(Type1Bean type1) {
        this.type1 = type1;
    }

    public Type2Bean getType2() {
        return type2;
    }

    public void setType2(Type2Bean type2) {
        this.type2 = type2;
    }

    public Type3Bean getType3() {
        return type3;
    }

    public void setType3(Type3Bean type3) {
        this.type3 = type3;
    }

    public Type4Bean getType4() {
        return type4;
    }

    public void setType4(Type4Bean type4) {
        this.type4 = type4;
    }

    public Type5Bean getType5() {
        return type5;
    }

    public void setType5(Type5Bean type5) {
        this.type5 = type5;
    }

    public Type6Bean getType6() {
        return type6;
    }

    public void setType6(Type6Bean type6) {
        this.type6 = type6;
    }

    public static class Type1Bean {
        private String type0;
        private String type1;
        private String type2;

        public String getType0() {
            return type0;
        }

        public void setType0(String type0) {
            this.type0 = type0;
        }

        public String getType1() {
            return type1;
        }

        public void setType1(String type1) {
            this.type1 = type1;
        }

        public String getType2() {
            return type2;
        }

        public void setType2(String type2) {
            this.type2 = type2;
        }
    }

    public static class Type2Bean {
        private String type0;
        private String type1;
        private String type2;

        public String getType0() {
            return type0;
        }

        public void setType0(String type0) {
            this.type0 = type0;
        }

        public String getType1() {
            return type1;
        }

        public void setType1(String type1) {
            this.type1 = type1;
        }

        public String getType2() {
            return type2;
        }

        public void setType2(String type2) {
            this.type2 = type2;
        }
    }

    public static class Type3Bean {
        private String type0;
        private String type1;
        private String type2;

        public String getType0() {
            return type0;
        }

        public void setType0(String type0) {
            this.type0 = type0;
        }

        public String getType1() {
            return type1;
        }

        public void setType1(String type1) {
            this.type1 = type1;
        }

        public String getType2() {
            return type2;
        }

        public void setType2(String type2) {
            this.type2 = type2;
        }
    }

    public static class Type4Bean {
        private String type0;
        private String type1;
        private String type2;

        public String getType0() {
            return type0;
        }

        public void setType0(String type0) {
            this.type0 = type0;
        }

        public String getType1() {
            return type1;
        }

        public void setType1(String type1) {
            this.type1 = type1;
        }

        public String getType2() {
            return type2;
        }

        public void setType2(String type2) {
            this.type2 = type2;
        }
    }

    public static class Type5Bean {
        private String type0;
        private String type1;
        private String type2;

        public String getType0() {
            return type0;
        }

        public void setType0(String type0) {
            this.type0 = type0;
        }

        public String getType1() {
            return type1;
        }

        public void setType1(String type1) {
            this.type1 = type1;
        }

        public String getType2() {
            return type2;
        }

        public void setType2(String type2) {
            this.type2 = type2;
        }
    }

    public static class Type6Bean {
        private String type0;
        private String type1;
        private String type2;

        public String getType0() {
            return type0;
        }

        public void setType0(String type0) {
            this.type0 = type0;
        }

        public String getType1() {
            return type1;
        }

        public void setType1(String type1) {
            this.type1 = type1;
        }

        public String getType2() {
            return type2;
        }

        public void setType2(String type2) {
            this.type2 = type2;
        }
    }
}
